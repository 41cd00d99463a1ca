/*
 * Runs a one-player memory game on a grid of buttons. Each button's tag is its index into cards,
 * which holds every pair number twice and is reshuffled by startGame. Every tap goes through
 * onClick: the first tap of a move turns a card face up, and the second compares labels and
 * reports the result to player. A missed pair stays visible until the next tap. Once all pairs are
 * found, endGame shows the time and score, and the next tap resets player and starts over.
 */
package com.quametor.hafiza;

import java.util.ArrayList;
import java.util.Collections;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * The launcher: one player on a 4 x 4 board. A face-up card shows its pair's number,
 * a face-down one nothing.
 */
public class Game extends Activity implements View.OnClickListener
{
	static final int HEIGHT = 4;
	static final int WIDTH = 4;
	/**
	 * Integer division: a 4 x 4 board gives 8 pairs.
	 */
	static final int PAIRS = HEIGHT * WIDTH / 2;
	Player player = new Player("Oyuncu 1");
	ArrayList<Integer> cards = new ArrayList<Integer>();
	Button[] buttons = new Button[HEIGHT * WIDTH];
	Button firstCard;			// face-up, waiting for the second card of the move
	Button missA, missB;		// a pair that did not match, turned down at the next tap
	long startTime;
	TextView timeLabel, player1;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		timeLabel = findViewById(R.id.timeLabel);
		player1 = findViewById(R.id.player1);
		TableLayout table = findViewById(R.id.mainTable);
		for (int r = 0; r < HEIGHT; r++) {
			TableRow row = new TableRow(this);
			for (int c = 0; c < WIDTH; c++) {
				Button b = new Button(this);
				// The same index is used for buttons and cards, so r = 2, c = 3 maps to 11.
				b.setTag(r * WIDTH + c);
				b.setOnClickListener(this);
				buttons[r * WIDTH + c] = b;
				row.addView(b);
			}
			table.addView(row);
		}
		for (int i = 0; i < HEIGHT * WIDTH; i++)
			cards.add(i / 2 + 1);
		startGame();
	}

	void startGame()
	{
		Collections.shuffle(cards);
		for (Button b : buttons)
			b.setText("");
		// Clears the move state left from a previous game so no stale button is compared or turned
		// down.
		firstCard = missA = missB = null;
		startTime = SystemClock.elapsedRealtime();
		timeLabel.setText("");
		showPlayer();
	}

	void showPlayer()
	{
		player1.setText(player.Name + "  Isabet: " + player.IsabetliAtisSayisi + "  Hamle: "
				+ player.toplamAtisSayisi + "  En iyi seri: " + player.eniyiSeriSayisi);
	}

	public void onClick(View v)
	{
		// After a win, a tap only restarts the game; the tapped card stays face down.
		if (player.IsabetliAtisSayisi == PAIRS) {
			player.newGame();
			startGame();
			return;
		}
		// The missed pair is turned down before the tap is examined, so even a tap on a face-up
		// card hides it.
		if (missA != null) {
			missA.setText("");
			missB.setText("");
			missA = missB = null;
		}
		Button b = (Button) v;
		// A non-empty label means the card is face up, so it is ignored. This also stops one card
		// from being picked twice in a move.
		if (b.length() > 0)
			return;
		b.setText(String.valueOf(cards.get((Integer) b.getTag())));
		if (firstCard == null) {
			firstCard = b;
			return;
		}
		boolean hit = b.getText().toString().equals(firstCard.getText().toString());
		player.Move(hit);
		if (!hit) {
			missA = firstCard;
			missB = b;
		}
		firstCard = null;
		showPlayer();
		if (player.IsabetliAtisSayisi == PAIRS)
			endGame();
	}

	void endGame()
	{
		player.Finish(true);
		// Truncates to whole seconds, so 20.9 s counts as 20.
		int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
		int score = player.getUserScore(HEIGHT, WIDTH, seconds, player.toplamAtisSayisi);
		timeLabel.setText("Sure: " + seconds + " sn  Puan: " + score);
		player1.setText(player.Name + "  En iyi seri: " + player.eniyiSeriSayisi + "  Galibiyet: "
				+ player.getGalibiyetSayisi());
	}
}
