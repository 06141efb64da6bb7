package app.prayer.data;

import app.util.CommonUtils;

/**
 * Holds one tasbih session. timeMilliStart is final, while the other five fields can change after
 * construction; equals and hashCode read all six.
 */
public final class TasbihPrayer {

    public long tasbihId;

    public final long timeMilliStart;
    public long timeMilliEnd;
    public long tasbihIn;
    public int tasbihGoal;
    public int tasbihGoalCount;

    /**
     * Instantiates a new Prayer tasbih.
     *
     * @param tasbihId         the tasbihId
     * @param timeMilliStart   the date time when it started
     * @param tasbihIn         the tasbih count
     * @param tasbihGoal       the tasbih goal to achieve
     * @param tasbihGoalCount the count of currently achieved tasbih goal
     */
    public TasbihPrayer(final long tasbihId, final long timeMilliStart,long timeMilliEnd, long tasbihIn, final int tasbihGoal, final int tasbihGoalCount) {
        this.tasbihId = tasbihId;
        this.timeMilliStart = timeMilliStart;
        this.timeMilliEnd = timeMilliEnd;
        this.tasbihIn = tasbihIn;
        this.tasbihGoal = tasbihGoal;
        this.tasbihGoalCount = tasbihGoalCount;
    }

    /**
     * Each set bit of defaultsMask replaces the matching argument by its default:
     * 1 id 0, 2 start now, 4 end at the start, 8 count 0, 16 goal 0, 32 goal count 0.
     */
    public TasbihPrayer(long tasbihId, long timeMilliStart,long timeMilliEnd, long tasbihIn, final int tasbihGoal, final int tasbihGoalCount, final int defaultsMask) {
        // Example: mask 4 with start 1000 gives end 1000. Mask 6 takes the current time as start
        // and sets end to that same time.
        this(defaultsMask, (defaultsMask & 2) != 0 ? System.currentTimeMillis() : timeMilliStart, tasbihId, timeMilliEnd, tasbihIn, tasbihGoal, tasbihGoalCount);
    }

    // Applies the remaining defaults once the start time is known, as the end time may default to it
    private TasbihPrayer(final int defaultsMask, long timeMilliStart, long tasbihId, long timeMilliEnd, long tasbihIn, final int tasbihGoal, final int tasbihGoalCount) {
        this((defaultsMask & 1) != 0 ? 0L : tasbihId, timeMilliStart, (defaultsMask & 4) != 0 ? timeMilliStart : timeMilliEnd, (defaultsMask & 8) == 0 ? tasbihIn : 0L, (defaultsMask & 0x10) != 0 ? 0 : tasbihGoal, (defaultsMask & 0x20) == 0 ? tasbihGoalCount : 0);
    }

    /**
     * Mask 63 sets all six bits, replacing every argument: id 0, start now, end equal to start,
     * and count, goal and goal count all 0.
     */
    public TasbihPrayer() {
        this(0L, 0L, 0L, 0L, 0, 0, 63);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TasbihPrayer)) return false;
        TasbihPrayer it = (TasbihPrayer) o;
        if (tasbihId != it.tasbihId) return false;
        if (timeMilliStart != it.timeMilliStart) return false;
        if (timeMilliEnd != it.timeMilliEnd) return false;
        if (tasbihIn != it.tasbihIn) return false;
        if (tasbihGoal != it.tasbihGoal) return false;
        if (tasbihGoalCount != it.tasbihGoalCount) return false;
        return true;
    }

    /**
     * Uses the same six fields as equals, so a mutated object gets a new hash. Mutating one that
     * is held in a HashSet or used as a HashMap key loses it there.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(tasbihId);
        result = 31 * result + Long.hashCode(timeMilliStart);
        result = 31 * result + Long.hashCode(timeMilliEnd);
        result = 31 * result + Long.hashCode(tasbihIn);
        result = 31 * result + tasbihGoal;
        result = 31 * result + tasbihGoalCount;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = CommonUtils.newBuilderWith("PrayerTasbih(tasbihId=").append(this.tasbihId);
        sb.append(", timeMilliStart=").append(this.timeMilliStart);
        sb.append(", timeMilliEnd=").append(this.timeMilliEnd);
        sb.append(", tasbihIn=").append(this.tasbihIn);
        sb.append(", tasbihGoal=").append(this.tasbihGoal);
        sb.append(", tasbihGoalCount=").append(this.tasbihGoalCount).append(')');
        return sb.toString();
    }
}
