/*
 * Computes a score by multiplying a grid-size factor, a time factor and an accuracy factor, all
 * derived from the grid dimensions, elapsed time and move count given to the constructor.
 */
package com.quametor.hafiza;

public class Score {
	public int height = 4;
	public int width = 4;
	public int time = 10;
	public int toplamHamleSayisi = 16;
	int MAX_SCORE = 100000;
	public Score(int h,int w,int t,int topHamle)
	{
		height = h;
		width = w;
		time = t;
		toplamHamleSayisi = topHamle;
	}
	public int CalculateScore()
	{
		double surecarpani = getSureCarpani(); 			//10sn= %100, 20sn %50, 40sn %25
		int gridSizeCarpani = (height+width)/2;			//16 da 4, 36 da 6
		double isabetOrani = getIsabetCarpani();
		return (int) (gridSizeCarpani * surecarpani * isabetOrani);
	}
	private double getIsabetCarpani() 
	{
		double resimAdeti = height * width /2;
		// On a 4x4 grid with 16 moves there are 8 pairs, so the factor is 100 * (8/16)² = 25.
		return 100 * ((resimAdeti/toplamHamleSayisi) * (resimAdeti/toplamHamleSayisi));
	}
	private double getSureCarpani() 
	{
			float limitsn = 40;
			return 50 * (limitsn / time);
			
	}

}
