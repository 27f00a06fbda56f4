package jae.refresh;

/**
 * The refresh periods, in server ticks, that a RefreshEvent is sent for
 */
public enum RefreshType {
    TICK(1),
    SECOND(20),
    MINUTE(1200);

    private final int ticks; //The period in server ticks

    RefreshType(int ticks) {
        this.ticks = ticks;
    }

    /**
     * Returns the period of this refresh
     * @return The period in server ticks
     */
    public int getTicks() {
        return ticks;
    }
}
