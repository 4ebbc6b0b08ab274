/*
 * Plain JUnit tests of the reward, interstitial and banner limits in Constants, which keep their
 * state in statics: a count/window string, a window start date and a remaining count. setAll gives
 * all three limits the same setting, and calls records each limit's answers in order. resetLimits
 * puts back "10/3" with no start after every test.
 */
package com.lanvitro.world.team_23.constants;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.Date;
import java.util.function.BooleanSupplier;

public class ConstantsTest {

    private final BooleanSupplier[] limits = {
            Constants::isRewardLimit, Constants::isIntersLimit, Constants::isBannerLimit};

    @After
    public void resetLimits() {
        setAll("10/3", null);
    }

    private void setAll(String countPerMin, Date start) {
        Constants.rewardCountPerMin = Constants.intersCountPerMin = Constants.bannerCountPerMin = countPerMin;
        Constants.startRewardDate = Constants.startIntersDate = Constants.startBannerDate = start;
    }

    /** Each limit's answers to successive calls, "r" for refused and "p" for passed. */
    private String calls(int times) {
        StringBuilder answers = new StringBuilder();
        for (BooleanSupplier limit : limits) {
            for (int i = 0; i < times; i++) {
                answers.append(limit.getAsBoolean() ? "r" : "p");
            }
            answers.append(' ');
        }
        return answers.toString().trim();
    }

    @Test
    public void eachLimitPassesCountCallsPerWindowAndResetsWhenItIsOver() {
        setAll("2/3", null);
        // With a count of 2, the first two calls pass and the third is refused, for each limit.
        assertEquals("ppr ppr ppr", calls(3));

        // A start 3 minutes back with nothing remaining is a finished 3-minute window. So each
        // limit opens a new window and passes two calls again.
        setAll("2/3", new Date(System.currentTimeMillis() - 3 * 60 * 1000));
        Constants.rewardRemaining = Constants.intersRemaining = Constants.bannerRemaining = 0;
        assertEquals("ppr ppr ppr", calls(3));

        setAll("0/3", null);
        // A count of 0 refuses even the first call.
        assertEquals("r r r", calls(1));
    }
}
