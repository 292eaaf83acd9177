// Stand-in for Witchery's power source (replacement of an outside library; see README).
package net.msrandom.witchery.common;

public interface IPowerSource {
    boolean consumePower(float amount);
}
