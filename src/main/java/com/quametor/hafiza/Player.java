package com.quametor.hafiza;

import java.util.ArrayList;

public class Player
{
	public ArrayList<Boolean>	movementHistory	= new ArrayList<Boolean>();
	public int eniyiSeriSayisi = 0;
	int tmpEniyiseriSayisi;	
	
	public int IsabetliAtisSayisi = 0;
	public int toplamAtisSayisi = 0;
	
	public boolean iscurrPlayer;
	public String Name;	
	public int getUserScore(int height, int width, int time, int toplamHamleSayisi)
	{
		return new Score(height,width,time,toplamHamleSayisi).CalculateScore();
		
	}
	
	public ArrayList<Boolean> scoreHistory;
	/**
	 * @param pname   Player's name
	 */
	public Player(String pname)
	{
		Name=pname;
		scoreHistory =  new ArrayList<Boolean>();
	}
		
	
	/**
	* 	If any member variables must be reset in order to start a new game,
	*	that will be accomplished here.
	*/
	public void Reset()
	{

	}

	/**
	 * New game has started. Reset a previous game movement history.
	 */
	public void newGame()
	{
		// A new list replaces the old one, so any earlier reference still holds the previous
		// game's moves.
		movementHistory =  new ArrayList<Boolean>() ;
		IsabetliAtisSayisi = 0;
		toplamAtisSayisi  =0;
		tmpEniyiseriSayisi = 0;
		eniyiSeriSayisi = 0;
	}
	
	
	/**
	 * 	Records a move of the player and updates the hit counts
	 *	and the best streak.
	 */
	public void Move(boolean isSuccesful)
	{
		
		movementHistory.add(isSuccesful);
		if (isSuccesful){ 
			IsabetliAtisSayisi++;
			tmpEniyiseriSayisi++;
		}
		else
		tmpEniyiseriSayisi = 0;
		
		toplamAtisSayisi++;
		// The best streak only grows within a game; newGame clears both streak counters.
		eniyiSeriSayisi = Math.max(eniyiSeriSayisi,tmpEniyiseriSayisi);
		
	}	
	
	/**
	 * 	Records whether the player won the finished game.
	 */
	public void Finish(boolean userWin)
	{
		scoreHistory.add(userWin);
	}
	/**
	 * Counts wins as the true entries recorded by Finish.
	 */
	public int getGalibiyetSayisi()
	{
		int val = 0;
		try
		{
			for (int i = 0; i < scoreHistory.size(); i++) {
				if (scoreHistory.get(i))
					val++;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return val;
	}
		
	
}
