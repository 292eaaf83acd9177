// Stand-in for Witchery's creature traits (replacement of an outside library; see README).
package net.msrandom.witchery.init;

import java.util.function.Supplier;

import net.msrandom.witchery.transformation.CreatureTrait;
import net.msrandom.witchery.transformation.VampireCreatureTrait;

public final class WitcheryCreatureTraits {
    public static final Supplier<CreatureTrait> VAMPIRE = VampireCreatureTrait::new;
}
