/*
 * Tests Player's counters directly: hits, moves, a best streak that survives a miss, newGame
 * resetting that streak, and wins counted only for Finish(true).
 */
package com.quametor.hafiza;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PlayerTest
{
	@Test
	public void missBreaksRunningStreakButKeepsBest()
	{
		Player p = new Player("a");
		p.Move(true);
		p.Move(true);
		p.Move(false);
		p.Move(true);
		assertEquals(3, p.IsabetliAtisSayisi);
		assertEquals(4, p.toplamAtisSayisi);
		// The first two hits give the best run of 2; the hit after the miss starts a new run of 1.
		assertEquals(2, p.eniyiSeriSayisi);
	}

	@Test
	public void newGameStartsStreaksFromZero()
	{
		Player p = new Player("a");
		p.Move(true);
		p.Move(true);
		p.Move(true);
		p.newGame();
		assertEquals(0, p.eniyiSeriSayisi);
		p.Move(true);
		p.Move(true);
		assertEquals(2, p.eniyiSeriSayisi);
	}

	@Test
	public void winsCountOnlyTrueFinishes()
	{
		Player p = new Player("a");
		p.Finish(true);
		p.Finish(false);
		p.Finish(true);
		assertEquals(2, p.getGalibiyetSayisi());
	}
}
