/*
 * Drives Game under Robolectric by clicking its buttons and reading game.cards directly to locate
 * matching cards. The tests check the face-down start, move counting, the final score and the
 * restart after a win.
 */
package com.quametor.hafiza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	Game game = Robolectric.buildActivity(Game.class).setup().get();
	Player player = game.player;

	Button card(int i)
	{
		TableLayout table = (TableLayout) game.findViewById(R.id.mainTable);
		// Row i / 4 and column i % 4 undo onCreate's r * WIDTH + c, so i = 6 is row 1, column 2.
		return (Button) ((TableRow) table.getChildAt(i / 4)).getChildAt(i % 4);
	}

	int partner(int i)
	{
		// Returns the other index holding the same number. It throws if none exists, though the
		// board always holds each number twice.
		for (int j = 0; j < 16; j++)
			if (j != i && game.cards.get(j).equals(game.cards.get(i)))
				return j;
		throw new AssertionError();
	}

	String label(int id)
	{
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	/** Taps every pair still face-down, after the clock has run for the given seconds. */
	void matchAll(int seconds)
	{
		// Advances the paused main looper's clock, which moves SystemClock.elapsedRealtime by
		// exactly this many seconds, so the timed seconds are predictable.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		for (int i = 0; i < 16; i++)
			if (card(i).length() == 0) {
				card(i).performClick();
				card(partner(i)).performClick();
			}
	}

	@Test
	public void startShowsSixteenFaceDownCards()
	{
		for (int i = 0; i < 16; i++)
			assertEquals("", card(i).getText().toString());
		assertTrue(label(R.id.player1).startsWith(player.Name));
	}

	@Test
	public void movesCountPairsAndIgnoreFaceUpCards()
	{
		// Picks a card that is not card 0's partner, so the move is a miss.
		int other = partner(0) == 1 ? 2 : 1;
		card(0).performClick();
		// A second tap on a face-up card counts no move.
		card(0).performClick();
		assertEquals(0, player.toplamAtisSayisi);
		card(other).performClick();
		assertEquals(1, player.toplamAtisSayisi);
		assertEquals(0, player.IsabetliAtisSayisi);
		// This tap hides the missed pair and opens the partner as the first card of a new move.
		card(partner(0)).performClick();
		assertEquals("", card(0).getText().toString());
		assertEquals("", card(other).getText().toString());
		card(0).performClick();
		assertEquals(1, player.IsabetliAtisSayisi);
		assertEquals(game.cards.get(0).toString(), card(partner(0)).getText().toString());
		assertTrue(label(R.id.player1).contains("Isabet: 1  Hamle: 2  En iyi seri: 1"));
	}

	@Test
	public void lastPairFinishesWithScore()
	{
		int other = partner(0) == 1 ? 2 : 1;
		card(0).performClick();
		card(other).performClick();
		matchAll(20);
		assertEquals(1, player.getGalibiyetSayisi());
		// 9 moves: one miss plus 8 hits, giving an unbroken streak of 8.
		assertEquals("Sure: 20 sn  Puan: " + player.getUserScore(4, 4, 20, 9), label(R.id.timeLabel));
		assertTrue(label(R.id.player1).contains("En iyi seri: 8  Galibiyet: 1"));
	}

	@Test
	public void tapAfterFinishStartsNewGame()
	{
		matchAll(10);
		card(0).performClick();
		// The tap only resets the counters, while the win count carries over.
		assertEquals(0, player.toplamAtisSayisi);
		assertEquals(0, player.IsabetliAtisSayisi);
		assertEquals(1, player.getGalibiyetSayisi());
		assertEquals("", card(0).getText().toString());
		matchAll(30);
		// A game with no miss takes exactly 8 moves.
		assertEquals("Sure: 30 sn  Puan: " + player.getUserScore(4, 4, 30, 8), label(R.id.timeLabel));
	}
}
