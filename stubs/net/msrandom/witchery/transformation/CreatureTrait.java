// Stand-in for Witchery's creature trait (replacement of an outside library; see README).
package net.msrandom.witchery.transformation;

public abstract class CreatureTrait {
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
