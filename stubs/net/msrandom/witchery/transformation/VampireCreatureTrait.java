// Stand-in for Witchery's vampire trait (replacement of an outside library; see README).
package net.msrandom.witchery.transformation;

public class VampireCreatureTrait extends CreatureTrait {
    private int blood;

    public void drinkHumanBlood(int amount) {
        blood += amount;
    }

    public int getBlood() {
        return blood;
    }
}
