/*
 * Checks Score.CalculateScore against hand-worked results for a full 4 x 4 board and an odd 5 x 5
 * board.
 */
package com.quametor.hafiza;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScoreTest
{
	@Test
	public void scoreIsGridTimesTimeTimesHitFactor()
	{
		// 4 x (50 x 40 / 20) x 100 x (8 / 16)^2
		assertEquals(10000, new Score(4, 4, 20, 16).CalculateScore());
	}

	@Test
	public void oddBoardCountsWholePairs()
	{
		// 5 x 5 counts 12 pairs: 5 x 100 x 100 x (12 / 12)^2
		assertEquals(50000, new Score(5, 5, 20, 12).CalculateScore());
	}
}
