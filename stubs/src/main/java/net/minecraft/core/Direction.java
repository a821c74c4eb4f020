// Stand-in for Minecraft's net.minecraft.core.Direction: only what the Arthritis mod uses, written from its calls.
package net.minecraft.core;

public enum Direction {
    DOWN(-1, "down", 0, -1, 0),
    UP(-1, "up", 0, 1, 0),
    NORTH(2, "north", 0, 0, -1),
    SOUTH(0, "south", 0, 0, 1),
    WEST(1, "west", -1, 0, 0),
    EAST(3, "east", 1, 0, 0);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int data2d;
    private final String name;
    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int data2d, String name, int stepX, int stepY, int stepZ) {
        this.data2d = data2d;
        this.name = name;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public Direction getOpposite() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    public int get2DDataValue() { return data2d; }

    public static Direction from2DDataValue(int value) {
        return BY_2D[Math.abs(value % 4)];
    }

    public static Direction fromYRot(double yRot) {
        return from2DDataValue((int) Math.floor(yRot / 90.0 + 0.5) & 3);
    }

    public float toYRot() {
        return (float) ((data2d & 3) * 90);
    }

    public int getStepX() { return stepX; }
    public int getStepY() { return stepY; }
    public int getStepZ() { return stepZ; }
    public String getName() { return name; }
    public String getSerializedName() { return name; }

    @Override
    public String toString() { return name; }
}
