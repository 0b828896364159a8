/*
 * Runs a five-reel, nine-line slot machine on a SurfaceView whose render thread is both the game
 * loop and the renderer. A 351-cell reel strip is built once, and five strip offsets pick the
 * visible 5x3 window plus one hidden row above it. Touches only record the last press point; each
 * frame tests that point against screen-scaled button regions to spin, change lines or bet, page
 * the pay table, refill credits or post a check-in, then resets it to -1. When the last reel
 * stops, podlicz scores the window and punkty turns matches into credits and free spins, which the
 * loop then counts into the balance frame by frame. Credits, reel positions and line count are
 * saved through Zapis on pause and on back, and are read again on later resumes.
 */
package com.torvinia;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.heyzap.sdk.HeyzapLib;
import com.tapfortap.TapForTap;

import java.util.HashMap;
import java.util.Random;

/**
 * Activity that keeps all game state in package-visible fields shared with the inner Wyswietl
 * thread; onTouch writes the press point on the UI thread while the render thread reads and
 * changes the same fields, and only running is volatile.
 */
public class MainActivity extends Activity implements View.OnTouchListener {

	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	AdView ad; // google adview
	AdView rkl; // reklama z layoutu, jej parametry dostaje nowy adview
	com.tapfortap.AdView tapView; // taptapadview
	View taptap; // widoczny widok na ekranie
	Bitmap heyzap, tg, bg, rg, yg, gg, wg, vg, czg, og, flara, rleft, rright, rtop, rbottom, rbotspin,
			rambottombet, rbotlines, rbotpaytable, rbotfaded, pay, pay2,
			rama, ramabet, ramaexit, ramalines, ramaspin, sgfx; // obrazki potrzebne do animacji i wyswietlania
	int radius = 0;
	Resources res; // zasoby z ktorych bedzie brana grafika do stworzenia potrzebnych obrazkow i dzwiekow
	/**
	 * Total stake per spin, recomputed every frame as stawka[zaklad]*linie; for example, bet 5 on
	 * 9 lines gives 45.
	 */
	int totzak;
	Bitmap bmp, logoBitmap; // obrazek wybranego symbolu, logo
	Paint clr, bckg, bckgb; // different alpha colors to use during animation and pictures
	RelativeLayout okno; // to zawiera ramka - surface view widoczne
	Wyswietl ourSurfaceView;
	AudioManager mAudioManager; //sfx
	SoundPool soundPool; // -||-
	MediaPlayer roll; // ta sama grupa
	HashMap mSPM; // -||-
	boolean zapisane = false, leci = false, free = false, spin = false, exit = false, dolicz = false,
			doliczal = false, paytab = false, policzone = true, lines = false, bet = false,
			posted = false; // kilka runtime flag mogacych wplynac na to co bedzie dalej sie dzialo
	volatile boolean running = true; // read by the render thread, cleared by onPause
	/**
	 * True while the intro logo fades in; the render loop clears it one second after the fade
	 * ends.
	 */
	Boolean logo = true;
	/**
	 * xlog is the intro sweep position in pixels; ktorareklama is 1 or 2 for whichever ad view was
	 * added last, and 0 before any.
	 */
	int xlog, ktorareklama = 0;
	Thread starter = null; // watek dla surface view
	int freespiny = 0; // pozostale bonusowe freespiny licznik
	int ys, xs, hzt, hzw, cellSize, corstart, corend; // rozmiary do sterowania obrazkiem
	/**
	 * Per reel: pozycja is the strip index shown in the top visible row, delta the cells still to
	 * scroll, suw the pixel offset into the current cell, and kroki the pixels moved per frame.
	 */
	int[] pozycja, delta, suw, kroki; // teraz wszystko to co potrzebne do wybierania obrazkow z listy do rysowania rolek
	/**
	 * woknie[reel][row] holds symbol codes for rows 0 to 2 on screen and for row 3, the hidden
	 * cell that scrolls in next; mnoznik[matches][group] holds payout multipliers.
	 */
	int[][] woknie, mnoznik; // -"-
	/**
	 * wygrana is the last spin's total win; przelew is how much of it has already been moved into
	 * kredyty during the count-up.
	 */
	int wygrana = 0, przelew = 0, score = 0;
	int[] beben; // lista wszystkich pozycji na rolkach
	int[][][] uklad; // uklady linii
	int[][] wyplata; // wyplaty
	/**
	 * ptc steps the pay table through its pages; czas counts frames for the spin, lines and bet
	 * button highlights; swieci and blyska are pulsing alpha values for the refill glow and the
	 * win flares.
	 */
	int el, ptc = 0, czas = 0, swieci = 0, blyska;
	int dzwon = 0, tdxd = -1, tdyd = -1, linijka = 0; // licznik dzwieku, zmienne dotyku
	int topwieksze = 477, bot = 513, topmniejsze = 489, pex = 165, kex = 303, pli = 350, kli = 458,
			pbe = 503, kbe = 609, psp = 665, ksp = 803; // granice przyciskow na ekranie
	int linie = 1, zaklad = 0, kredyty = 1000, x = 0, y = 30, przewin = 0; // teraz dla ruchomych slotow
	int[] stawka; // lista dostepnych zakladow
	Rect dstlog, srclog, hzrd, hzrs; // pozycje logo i przycisku heyzap na ekranie
	Boolean czyczekac = false; // czy czekac przed startem
	/**
	 * ktoryraz counts onResume calls so the first one randomizes the reels and later ones reload
	 * them; coktory counts spins toward the next ad swap.
	 */
	int ktoryraz, coktory = 0;

	public void heyzapLoad(){
		HeyzapLib.load(MainActivity.this, false);
	}
	/**
	 * Saves credits, the five reel positions and the line count. It then stops the render thread:
	 * running is cleared and the thread is joined before soundPool is released, so the loop
	 * finishes its last frame before the pool it plays sounds through goes away.
	 */
	protected void onPause() {
	    Zapis save = new Zapis(this);
	    save.open();
	    save.updateEntry(kredyty, (pozycja[0]), (pozycja[1]), (pozycja[2]), (pozycja[3]), (pozycja[4]), linie);
	    save.close();
		if (roll.isPlaying()) {roll.pause();}
		running=false;
		synchronized (starter) {
			super.onPause();
			try {
				starter.join();
			} catch (InterruptedException e) {e.printStackTrace();
			}
		}
		soundPool.release();
	}
	/**
	 * roll is created only in onCreate, so it is released here at the end of the activity's life
	 * rather than in onPause.
	 */
	protected void onDestroy(){
		finish();
		roll.release();
	super.onDestroy();
	}
	/**
	 * Saves the same record as onPause before finishing; roll is stopped here, while onPause only
	 * pauses it.
	 */
	public void onBackPressed() {
		roll.stop();
		Zapis save = new Zapis(this);
	    save.open();
	    save.updateEntry(kredyty, (pozycja[0]), (pozycja[1]), (pozycja[2]), (pozycja[3]), (pozycja[4]), linie);
	    save.close();
	    finish();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,   WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		roll = MediaPlayer.create(this, R.raw.spin);
		res = getResources();
		// Zero makes the first onResume pick random reels instead of reading the saved positions.
		ktoryraz=0;
			pozycja = new int[5];
			woknie = new int[5][4];
			hzrs = new Rect(0,0,182,89);
			Zapis czybaza = new Zapis(MainActivity.this);
			czybaza.open();
			int testrozmiar = czybaza.rozmiarWaznyJest();
			if (testrozmiar>0){
				kredyty = czybaza.getKredyty();
				linie = czybaza.getLinie();
	    	}
			if (testrozmiar==0){
				czybaza.createEntry(1000, 0, 0, 0, 0, 0, 1);
			}
			czybaza.close();

			TapForTap.initialize(this, "YOUR_TAPFORTAP_API_KEY");

	}
	/**
	 * Swaps the bottom ad on the UI thread through okno.post. It removes the view recorded in
	 * ktorareklama, then draws 0..99. Values 11 to 99 (89 of 100) add a new AdView, and 0 to 10
	 * (11 of 100) add the other ad view. Each new view reuses the layout params of its matching
	 * placeholder.
	 */
	public void wybierz(){
		new Thread
		(new Runnable(){
		 public void run(){
		okno.post
		(new Runnable(){
		 public void run(){
			
			 {
				
				Random generator = new Random();
				int ten = generator.nextInt(100);
				// ktorareklama records which ad view was added last so that exactly that view is
				// removed before a new one is added.
				if (ktorareklama==1){
			    okno.removeView(ad);}
				if (ktorareklama==2){
				okno.removeView(tapView);
				}
				if (ten>10){
					ktorareklama=1;
					 ad = new AdView(MainActivity.this, AdSize.BANNER, MY_AD_UNIT_ID);
					 ViewGroup.LayoutParams prms1 = rkl.getLayoutParams();
					 okno.addView(ad, prms1);
					 ad.loadAd(new AdRequest());
				}
				if (ten<=10){
					{
						tapView = new com.tapfortap.AdView(MainActivity.this);
						ViewGroup.LayoutParams prms = taptap.getLayoutParams();
						ktorareklama = 2;
	    		        okno.addView(tapView,prms);
	    		        tapView.loadAds();
					}
				}
			   }
			  } 
			 });
		 }
		 }).start();
		}

	/**
	 * Rebuilds per-session state on every resume: a fresh SoundPool with five sounds, the
	 * multiplier and bet tables, the line patterns and reel strip, and then a new content view
	 * with a new Wyswietl whose constructor starts the render thread.
	 */
	protected void onResume() {
		zapisane=false;
		running=true;
		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		soundPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);
        // creates the hashmap
        
        mSPM = new HashMap();
        // add sound to the hashmap
        mSPM.put(1, soundPool.load(this, R.raw.tuk , 1));
        mSPM.put(2, soundPool.load(this, R.raw.reward , 1));
        mSPM.put(3, soundPool.load(this, R.raw.clunk , 1));
        mSPM.put(4, soundPool.load(this, R.raw.fresp , 1));
        mSPM.put(5, soundPool.load(this, R.raw.coin , 1));
        // mnoznik[k][g]: for lines, k is the match count stored by podlicz; for stars (g=0), k is
        // the star count minus one. Column g is the symbol group: 0 stars, 1 symbols 1-4, 2 symbol
        // 5, 3 symbols 6-7, 4 symbol 8. Example: three of symbol 8 on a line store k=2, which pays
        // 100 times the bet.
        mnoznik = new int[5][5];
        mnoznik[0][0]=0; mnoznik[1][0]=0; mnoznik[2][0]=2; mnoznik[3][0]=10; mnoznik[4][0]=50;
        mnoznik[0][1]=0; mnoznik[1][1]=0; mnoznik[2][1]=20; mnoznik[3][1]=50; mnoznik[4][1]=200;
        mnoznik[0][2]=0; mnoznik[1][2]=2; mnoznik[2][2]=20; mnoznik[3][2]=50; mnoznik[4][2]=200;
        mnoznik[0][3]=0; mnoznik[1][3]=0; mnoznik[2][3]=50; mnoznik[3][3]=200; mnoznik[4][3]=500;
        mnoznik[0][4]=0; mnoznik[1][4]=0; mnoznik[2][4]=100; mnoznik[3][4]=1000; mnoznik[4][4]=5000;
        // Twelve bet steps indexed by zaklad; the bet button walks through them and wraps back to
        // index 0.
        stawka = new int[12];
        stawka[0]=1; stawka[1]=2; stawka[2]=3; stawka[3]=4; stawka[4]=5; stawka[5]=10; stawka[6]=20; stawka[7]=50; stawka[8]=100; stawka[9]=200; stawka[10]=500; stawka[11]=1000;
        // uklad[line][reel] = {column, row}; wyplata[0..8] hold {matches, symbol} for each line
        // and wyplata[9][0] holds the star count.
        uklad = new int[9][5][2];
        wyplata = new int[10][2];
        for (int wx=0; wx<=9 ; wx++){
        	wyplata[wx][0]=0;
        	wyplata[wx][1]=0;
        }
        uklady();
        beben = new int[351];
        delta = new int[5];
        kroki = new int[5];
        suw = new int[5];
        // zapisane was just cleared and beben just reallocated, so the strip is rebuilt on every
        // resume.
        if (zapisane==false){zapiszbeben();}
		// First resume: random reel positions and window. Later resumes: credits, lines and
		// positions come from the saved record.
		if (ktoryraz==0){wokno();} 
        if (ktoryraz>0){
		    Zapis wczytaj = new Zapis(MainActivity.this);
		    wczytaj.open();
		    kredyty = wczytaj.getKredyty();
		    linie = wczytaj.getLinie();
		    pozycja[0]= wczytaj.getB1();
		    pozycja[1]= wczytaj.getB2();
		    pozycja[2]= wczytaj.getB3();
		    pozycja[3]= wczytaj.getB4();
		    pozycja[4]= wczytaj.getB5();
	   	 wczytaj.close();
		}
	    ktoryraz++;
		setContentView(R.layout.activity_main);
		// The layout's own AdView rkl and the banner_adview placeholder act as size templates;
		// their layout params are copied onto the ad views added in code.
		taptap=findViewById(R.id.banner_adview);
		okno = findViewById(R.id.glowne);
		rkl = findViewById(R.id.reklam);
		rkl.loadAd(new AdRequest());
		
		 ad = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

		// Add the adView to it
	    ViewGroup.LayoutParams prms = rkl.getLayoutParams();
		
		// Constructing Wyswietl loads all bitmaps and starts the render thread immediately. The
		// surface view is added before the ad, so the ad is drawn above it.
		ourSurfaceView = new Wyswietl(this); 
		okno.addView(ourSurfaceView);
		
		okno.addView(ad,prms);
		// Records that the in-code AdView is the one wybierz must remove first.
		ktorareklama=1;
		ad.loadAd(new AdRequest());
		
		// Touches are taken on the container, not on the surface view.
		okno.setOnTouchListener(this);
		
		super.onResume();
}

	
	public void uklady(){
		//uklady do linii wygranych - hardcodowane
		uklad[0][0][0]= 0; uklad[0][0][1]= 1;
		uklad[0][1][0]= 1; uklad[0][1][1]= 1;
		uklad[0][2][0]= 2; uklad[0][2][1]= 1;
		uklad[0][3][0]= 3; uklad[0][3][1]= 1;
		uklad[0][4][0]= 4; uklad[0][4][1]= 1;
		uklad[1][0][0]= 0; uklad[1][0][1]= 0;
		uklad[1][1][0]= 1; uklad[1][1][1]= 0;
		uklad[1][2][0]= 2; uklad[1][2][1]= 0;
		uklad[1][3][0]= 3; uklad[1][3][1]= 0;
		uklad[1][4][0]= 4; uklad[1][4][1]= 0;
		uklad[2][0][0]= 0; uklad[2][0][1]= 2;
		uklad[2][1][0]= 1; uklad[2][1][1]= 2;
		uklad[2][2][0]= 2; uklad[2][2][1]= 2;
		uklad[2][3][0]= 3; uklad[2][3][1]= 2;
		uklad[2][4][0]= 4; uklad[2][4][1]= 2;
		uklad[3][0][0]= 0; uklad[3][0][1]= 0;
		uklad[3][1][0]= 1; uklad[3][1][1]= 1;
		uklad[3][2][0]= 2; uklad[3][2][1]= 2;
		uklad[3][3][0]= 3; uklad[3][3][1]= 1;
		uklad[3][4][0]= 4; uklad[3][4][1]= 0;
		uklad[4][0][0]= 0; uklad[4][0][1]= 2;
		uklad[4][1][0]= 1; uklad[4][1][1]= 1;
		uklad[4][2][0]= 2; uklad[4][2][1]= 0;
		uklad[4][3][0]= 3; uklad[4][3][1]= 1;
		uklad[4][4][0]= 4; uklad[4][4][1]= 2;
		uklad[5][0][0]= 0; uklad[5][0][1]= 1;
		uklad[5][1][0]= 1; uklad[5][1][1]= 2;
		uklad[5][2][0]= 2; uklad[5][2][1]= 2;
		uklad[5][3][0]= 3; uklad[5][3][1]= 2;
		uklad[5][4][0]= 4; uklad[5][4][1]= 1;
		uklad[6][0][0]= 0; uklad[6][0][1]= 1;
		uklad[6][1][0]= 1; uklad[6][1][1]= 0;
		uklad[6][2][0]= 2; uklad[6][2][1]= 0;
		uklad[6][3][0]= 3; uklad[6][3][1]= 0;
		uklad[6][4][0]= 4; uklad[6][4][1]= 1;
		uklad[7][0][0]= 0; uklad[7][0][1]= 0;
		uklad[7][1][0]= 1; uklad[7][1][1]= 0;
		uklad[7][2][0]= 2; uklad[7][2][1]= 1;
		uklad[7][3][0]= 3; uklad[7][3][1]= 2;
		uklad[7][4][0]= 4; uklad[7][4][1]= 2;
		uklad[8][0][0]= 0; uklad[8][0][1]= 2;
		uklad[8][1][0]= 1; uklad[8][1][1]= 2;
		uklad[8][2][0]= 2; uklad[8][2][1]= 1;
		uklad[8][3][0]= 3; uklad[8][3][1]= 0;
		uklad[8][4][0]= 4; uklad[8][4][1]= 0;
	}
	
	/**
	 * Keeps only the ACTION_DOWN position, and only while no spin is running. The render loop
	 * resets tdxd/tdyd to -1 after handling a button, so a press that matches nothing stays until
	 * a new press replaces it. Returning true keeps the gesture's later events coming.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (leci==false){
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
				tdxd = (int)event.getX();
				tdyd = (int)event.getY();
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_MOVE:
				break;
		}} 
		return true;
	}
	
	//budowa listy symboli na rolkach
	public void zapiszbeben() {
		boolean teraztrzy=false;
		int jeden=1;
		int hamjeden=4;
		int t = 0;
		int trzy=1;
		int hamtrzy=4;
		for (int iter=t;iter<351;iter++){
			beben[iter]=jeden;
			if (teraztrzy==false && jeden==hamjeden){
				jeden=0;
				hamjeden++;
				// After the 1..9 run the ascending phase hands over to a tripled phase and resets
				// its own limit, so each later ascending phase again starts with runs of 1..4.
				if (hamjeden==10){
					teraztrzy=true;
					hamjeden=4;
					trzy=0;
					jeden=1;
				}
			}
			if (teraztrzy==false){jeden++;}
			if (teraztrzy==true){
				// trzy counts copies of the current code; every third write advances jeden, and
				// once jeden passes hamtrzy that limit grows and ascending runs resume.
				if (trzy==3) {jeden++; trzy=0;}
				trzy++;
				if (jeden>hamtrzy){ hamtrzy++; jeden=1; teraztrzy=false;}
			}
		}
		zapisane=true;
	}
	
	
	/**
	 * Clears every line result, the star count and the total win. The callers also clear doliczal,
	 * which ends the win display, before each spin and on every line or bet change.
	 */
	public void kasujwygrana() {
		for (int tempx=0; tempx<10;tempx++){
			wyplata[tempx][0]=0;
			wyplata[tempx][1]=0;
			wygrana=0;
		}
	}
	/**
	 * Scores the window for all nine lines, although punkty pays only the first linie of them. For
	 * each line, znalazlem counts how many consecutive reels from the left match their left
	 * neighbour; the ele==znalazlem test stops counting at the first mismatch. Example: symbols
	 * 6,6,6,2,6 give znalazlem=2, which is three in a row.
	 */
	public void podlicz() {
		int znalazlem=0;
		int ilegwiazdek=0;
		for (int linia=0;linia<9;linia++){
			for (int ele=0;ele<4;ele++){
				// Stars (code 9) are counted in all 15 visible cells by reusing the first three
				// line iterations as the three rows; reel 4 is read when ele reaches 3.
				if (linia<3){
					if (woknie[ele][linia]==9) {ilegwiazdek++;}
					if (ele==3){
						if (woknie[4][linia]==9) {ilegwiazdek++;}
					}
				}
				if (ele==znalazlem && woknie[uklad[linia][ele][0]][uklad[linia][ele][1]] == woknie[uklad[linia][ele+1][0]][uklad[linia][ele+1][1]]) {znalazlem++;}
			}
			// Codes 1 to 8 pay from three in a row (znalazlem>1), and code 5 also pays for two
			// (znalazlem 1). Stars and code 0 never pay on a line. The stored pair is {matches,
			// symbol}.
			if (woknie[uklad[linia][0][0]][uklad[linia][0][1]]<9 && woknie[uklad[linia][0][0]][uklad[linia][0][1]]>0 && znalazlem>1)
			{wyplata[linia][0]=znalazlem;wyplata[linia][1]=woknie[uklad[linia][0][0]][uklad[linia][0][1]];  }
			if (znalazlem<=1){wyplata[linia][0]=0;wyplata[linia][1]=0;}
			if (woknie[uklad[linia][0][0]][uklad[linia][0][1]]==5 && znalazlem>0)
			{wyplata[linia][0]=znalazlem;wyplata[linia][1]=woknie[uklad[linia][0][0]][uklad[linia][0][1]];}
			znalazlem=0;
		}
		// Three or more stars anywhere are recorded in slot 9, independent of the lines.
		if (ilegwiazdek>2){
		wyplata[9][0]=ilegwiazdek;}
		if (ilegwiazdek<=2){
		wyplata[9][0]=0;}
		
		wygrana=0;
		punkty(); // tabliczka mnoznikow i monet
	}
	/**
	 * Adds stawka[zaklad] times the multiplier for each active line with a match, with symbols
	 * grouped as in mnoznik's columns. Stars then award free spins from the table below and pay
	 * mnoznik[count-1][0], with the count capped at 5. Example: at bet 2, a line with four of
	 * symbol 5 (matches 3) pays 2*50=100, and four stars add 3 free spins and 2*10=20.
	 */
	public void punkty(){
		for (int linia=0;linia<linie;linia++){
			if (wyplata[linia][0]>0){
				boolean kon, prz, blk, wt;
				kon = wyplata[linia][1]==1;
				prz = wyplata[linia][1]==2;
				wt = wyplata[linia][1]==3;
				blk = wyplata[linia][1]==4;
				if (kon | prz | wt | blk) wygrana +=stawka[zaklad]*mnoznik[wyplata[linia][0]][1];
				if (wyplata[linia][1]==5) wygrana +=stawka[zaklad]*mnoznik[wyplata[linia][0]][2];
				wt = wyplata[linia][1]==6;
				blk = wyplata[linia][1]==7;
				if (wt | blk) wygrana +=stawka[zaklad]*mnoznik[wyplata[linia][0]][3];
				if (wyplata[linia][1]==8) wygrana +=stawka[zaklad]*mnoznik[wyplata[linia][0]][4];
			}
		}
		// Slot 9 is non-zero only for three or more stars; setting free makes the following spins
		// skip the credit charge.
		if (wyplata[9][0]>0){
			if (wyplata[9][0]>2){
				if (wyplata[9][0]==3){freespiny++;}
				if (wyplata[9][0]==4){freespiny+=3;}
				if (wyplata[9][0]==5){freespiny+=5;}
				if (wyplata[9][0]==6){freespiny+=7;}
				if (wyplata[9][0]==7){freespiny+=9;}
				if (wyplata[9][0]==8){freespiny+=11;}
				if (wyplata[9][0]==9){freespiny+=13;}
				if (wyplata[9][0]==10){freespiny+=15;}
				if (wyplata[9][0]==11){freespiny+=20;}
				if (wyplata[9][0]==12){freespiny+=25;}
				if (wyplata[9][0]==13){freespiny+=30;}
				if (wyplata[9][0]==14){freespiny+=40;}
				if (wyplata[9][0]==15){freespiny+=50;}
				free=true;
				}
			// The cap also limits the star flares drawn later, which size themselves from this
			// same value.
			if (wyplata[9][0]>5){wyplata[9][0]=5;} // mnoznik gwiazdek najwyzej dla pieciu
			wygrana +=mnoznik[wyplata[9][0]-1][0]*stawka[zaklad];
		}
		policzone=true;
		
	}
	
	/**
	 * Maps a symbol code to its bitmap and stores it in bmp, which the render loop draws; for a
	 * code outside 1 to 9, bmp keeps the previous cell's image.
	 */
	public Bitmap cowyswietlaj(int posx, int posy){
		if (woknie[posx][posy]==1){bmp=tg;}
		if (woknie[posx][posy]==2){bmp=og;}
		if (woknie[posx][posy]==3){bmp=bg;}
		if (woknie[posx][posy]==4){bmp=wg;}
		if (woknie[posx][posy]==5){bmp=rg;}
		if (woknie[posx][posy]==6){bmp=vg;}
		if (woknie[posx][posy]==7){bmp=gg;}
		if (woknie[posx][posy]==8){bmp=czg;}
		if (woknie[posx][posy]==9){bmp=yg;}
		return(bmp);
	}
	/**
	 * Sets how many cells each reel scrolls. Reel 0 moves 7 to 31 cells and each later reel moves
	 * 2 to 9 more than its left neighbour, so the reels stop strictly left to right. Every reel
	 * starts at one full pitch (cellSize+6 pixels) per frame. Example deltas: 10,14,17,25,27.
	 */
	public void krec(){
		for (int licznik=0;licznik<5;licznik++){
			Random losuj = new Random();
			if (licznik==0){
			delta[licznik] = 7+losuj.nextInt(25);}
			if (licznik>0){
				delta[licznik] = delta[licznik-1] + 2 +losuj.nextInt(8);
			}
			kroki[licznik]=cellSize+6;
		}
	}
	/**
	 * Gives each reel a random strip index 0..314 and advances it 7 to 31 cells. Rows 0 to 2 are
	 * filled from that index onward and row 3 from the cell before it. The highest index reached
	 * is 314+31=345, so wynik+2 stays inside the 351-cell strip.
	 */
	public void wokno(){
		for (int pozy = 0; pozy<5;pozy++){
			Random generator0 = new Random();
			pozycja[pozy]=generator0.nextInt(315);
			suw[pozy]=0;
		}
		for (int licznik=0;licznik<5;licznik++){
			Random losuj = new Random();
			int wynik= pozycja[licznik] + 7 + losuj.nextInt(25);
			if (wynik>350){wynik=wynik-351;}
			pozycja[licznik] = wynik;
			woknie[licznik][0] = beben[wynik];
			if (wynik>0 )
			{ woknie[licznik][1]=beben[wynik+1]; 
			woknie[licznik][2]=beben[wynik+2]; 
			woknie[licznik][3]=beben[wynik-1];	}
			if (wynik==0 ){ 
				woknie[licznik][3]=beben[350]; }
			}
	}
	
	/**
	 * Decodes each symbol, frame and pay-table image from raw resources once per Wyswietl; symbol
	 * images are drawn from a 373x373 source rectangle in the loop.
	 */
	public void inicjuj(){
		heyzap = BitmapFactory.decodeStream(res.openRawResource(R.raw.heyzap));
		tg = BitmapFactory.decodeStream(res.openRawResource(R.raw.turquosehd));
		bg = BitmapFactory.decodeStream(res.openRawResource(R.raw.blue2hd));
		rg = BitmapFactory.decodeStream(res.openRawResource(R.raw.redhd));
		yg = BitmapFactory.decodeStream(res.openRawResource(R.raw.yellowhd));
		gg = BitmapFactory.decodeStream(res.openRawResource(R.raw.greenhd));
		wg = BitmapFactory.decodeStream(res.openRawResource(R.raw.whitehd));
		vg = BitmapFactory.decodeStream(res.openRawResource(R.raw.violethd));
		czg = BitmapFactory.decodeStream(res.openRawResource(R.raw.blackhd));
		og = BitmapFactory.decodeStream(res.openRawResource(R.raw.orangehd));
		flara = BitmapFactory.decodeStream(res.openRawResource(R.raw.flash));
		rleft = BitmapFactory.decodeStream(res.openRawResource(R.raw.ramleft));
		rright = BitmapFactory.decodeStream(res.openRawResource(R.raw.ramright));
		rtop = BitmapFactory.decodeStream(res.openRawResource(R.raw.ramtop));
		rbottom = BitmapFactory.decodeStream(res.openRawResource(R.raw.rambottom));
		rbotspin = BitmapFactory.decodeStream(res.openRawResource(R.raw.rambottomspin));
		rambottombet = BitmapFactory.decodeStream(res.openRawResource(R.raw.rambottombet));
		rbotlines = BitmapFactory.decodeStream(res.openRawResource(R.raw.rambottomlines));
		rbotpaytable = BitmapFactory.decodeStream(res.openRawResource(R.raw.rambottompaytable));
		rbotfaded = BitmapFactory.decodeStream(res.openRawResource(R.raw.rambottomfaded));
		pay = BitmapFactory.decodeStream(res.openRawResource(R.raw.paytable));
		pay2 = BitmapFactory.decodeStream(res.openRawResource(R.raw.paytable2));
	}

	public void onDismissScreen(Ad arg0) {
	}

	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	public void onLeaveApplication(Ad arg0) {
	}

	public void onPresentScreen(Ad arg0) {
	}

	public void onReceiveAd(Ad arg0) {
	}

	/**
	 * SurfaceView whose own thread is both game loop and renderer. Each iteration with a valid
	 * surface locks the canvas, runs either the intro fade or one frame of input handling, reel
	 * motion, scoring and drawing, then posts the canvas and may pause.
	 */
	public class Wyswietl extends SurfaceView implements Runnable 
	{

		SurfaceHolder trzymak;
		Canvas canvas; // ekran do rysowania
		Paint paint,wysw,cien,tlo,led,obetnij,pasek,paint1,swiec,rozb,ln,l1,l2,l3,l4,l5,l6,l7,l8,l9;
		Typeface font,font1;
		int krok = 0,cgh,cgw;
		Rect src;
		Rect srcram, gora, dol, blyszczy, swieca, dleft,dright,dtop,dbot,srcsides,srctop,srcbot,dpt,srcpt,pole;
		/**
		 * Builds the paints and fixed source rectangles and loads the bitmaps through inicjuj. The
		 * render thread is started last, so every field it reads is already set.
		 */
		public Wyswietl(Context context) {
			super(context);

			bckg = new Paint();
			clr = new Paint();
			clr.setAlpha(255);
			logoBitmap = BitmapFactory.decodeStream(res.openRawResource(R.raw.quastor));
			bckg.setColor(Color.BLACK);
			bckgb = new Paint();
			bckgb.setColor(Color.BLACK);
			bckg.setAlpha(254);
			bckgb.setAlpha(100);
			srclog  = new Rect(0,0,1077,674);
			xlog=0;
			inicjuj();
			// Source rectangles for the frame pieces and pay table, in image pixels; destination
			// rectangles are recomputed each frame from the screen size.
			srcsides = new Rect(3,1,111,539); 
			srctop = new Rect(0,1,731,31); 
			srcbot = new Rect(0,0,731,87); 
			srcpt = new Rect(0,0,733,417);
			swiec = new Paint();
			paint1 = new Paint();
			paint1.setColor(Color.BLACK);
			paint1.setAlpha(50);
			rozb = new Paint();
			rozb.setColor(Color.rgb(220,220,0));
			rozb.setAlpha(50);
			rozb.setStyle(Style.FILL_AND_STROKE);
			ln = new Paint();
			l1 = new Paint();
			l2 = new Paint();
			l3 = new Paint();
			l4 = new Paint();
			l5 = new Paint();
			l6 = new Paint();
			l7 = new Paint();
			l8 = new Paint();
			l9 = new Paint();
			l2.setColor(Color.rgb(00, 100, 00));
			l1.setColor(Color.rgb(100, 0, 00));
			l3.setColor(Color.rgb(00, 00, 180));
			l4.setColor(Color.rgb(100, 0, 100));
			l5.setColor(Color.rgb(180, 100, 00));
			l6.setColor(Color.rgb(180, 180, 00));
			l7.setColor(Color.rgb(00, 230, 00));
			l8.setColor(Color.rgb(230, 00, 00));
			l9.setColor(Color.rgb(0, 150, 250));
			font = Typeface.createFromAsset(context.getAssets(), "Foncik.ttf");
			font1 = Typeface.createFromAsset(context.getAssets(), "Foncik1.ttf");
			ln.setColor(Color.BLACK);
			ln.setTypeface(font);
			ln.setStrokeWidth(2);
			ln.setStyle(Style.STROKE);
			l1.setStrokeWidth(2);
			l1.setStyle(Style.FILL_AND_STROKE);
			l2.setStrokeWidth(2);
			l2.setStyle(Style.FILL_AND_STROKE);
			l3.setStrokeWidth(2);
			l3.setStyle(Style.FILL_AND_STROKE);
			l4.setStrokeWidth(2);
			l4.setStyle(Style.FILL_AND_STROKE);
			l5.setStrokeWidth(2);
			l5.setStyle(Style.FILL_AND_STROKE);
			l6.setStrokeWidth(2);
			l6.setStyle(Style.FILL_AND_STROKE);
			l7.setStrokeWidth(2);
			l7.setStyle(Style.FILL_AND_STROKE);
			l8.setStrokeWidth(2);
			l8.setStyle(Style.FILL_AND_STROKE);
			l9.setStrokeWidth(2);
			l9.setStyle(Style.FILL_AND_STROKE);
			
			wysw = new Paint();
			wysw.setColor(Color.rgb(255, 200, 100));
			wysw.setTypeface(font);
			cien = new Paint();
			cien.setColor(Color.DKGRAY);
			// cien has alpha 1, so each shading rectangle barely darkens; stacking several of them
			// produces the fade at the reel edges.
			cien.setAlpha(1);
			tlo = new Paint();
			led= new Paint();
			led.setColor(Color.BLACK);
			paint = new Paint();
			obetnij = new Paint();
			obetnij.setColor(Color.BLACK);
			pasek = new Paint();
			pasek.setColor(Color.rgb(255, 255, 255));
			pasek.setAlpha(100);
			paint.setColor(Color.YELLOW);
			paint.setAntiAlias(true);
			paint.setAlpha(255);
			src=new Rect(0, 0, 373, 373);
			paint.setTypeface(font);
			paint.setTextSize(20);
		
			trzymak = getHolder();
			starter = new Thread(this);
			starter.start();
		}


		public void run() {
			// Render loop; runs until onPause clears running and draws only when the surface is
			// valid.
			while (running==true) {
				if (trzymak.getSurface().isValid()) {
					canvas = trzymak.lockCanvas();
					
					// Intro: the logo's alpha ramps with xlog, which moves cgw/100 pixels per
					// frame. An opaque black rect covers the area right of xlog and a translucent
					// one the area left of it. Past cgw*1763/1920 the left cover fades out, and
					// 200 pixels later czyczekac triggers a one-second hold before the game
					// screen. On a 1920-wide canvas xlog advances 19 per frame.
					if (logo){			
						cgw = canvas.getWidth();
						cgh = canvas.getHeight();
						dstlog  = new Rect(0,0,cgw-1,cgh-1);
						if (xlog<=cgw*1763/1920){
							clr.setAlpha(((xlog*1763/1920)-(cgw*116/1920))*255/(cgw*1647/1920));
						}
						if (xlog>cgw*1763/1920){clr.setAlpha(255);}
						canvas.drawBitmap(logoBitmap, srclog, dstlog, clr);
						canvas.drawRect( xlog+cgw/100, 00, cgw-1, cgh-1 , bckg);
						canvas.drawRect(00, 00, xlog, cgh-1 , bckgb);
						xlog+=cgw/100;
						if (xlog>cgw*1763/1920 && xlog<(cgw*1763/1920)+300){bckgb.setAlpha(100-((xlog-(cgw*1763/1920))/3));}
						if (xlog>(cgw*1763/1920)+199){bckgb.setAlpha(0);czyczekac=true;}
					}

					// Layout is recomputed every frame from the canvas size. cellSize uses
					// (cgh*2/3)/3-4 for aspect 1.6 or wider, cgh*9/48 for narrower screens, and
					// cgh/6 for widths of 320 or less. Example 1920x1080: 19200/1080=17, so
					// cellSize is 236, xs is 960-590-12=358 and ys is 64.
					if (logo==false){
						totzak=stawka[zaklad]*linie;
						cgw = canvas.getWidth();
						cgh = canvas.getHeight();
						corstart=(cgw-(cgh*960/540))/2;
						srcram=new Rect(-corstart, 0, corstart+960, 540);
						dol=new Rect( 0, 0, cgw, cgh);
						gora=new Rect(cgw/2+(cellSize*5/2)+12, (cgh*41/48), cgw/2+(cellSize*7/2)+12, (cgh*47/48));
						if ((cgw*10/cgh)>=16){
							cellSize=(((cgh*2/3))/3)-4;}
						if ((cgw*10/cgh)<16){
							cellSize=(cgh*9/48);}
						if ((cgw<=320)){
							cellSize=cgh/6;}
						
						wysw.setTextSize(cellSize/6);
						ln.setTextSize(cellSize/5);
						ys=(cgh/18)+4; xs=(cgw/2)-((cellSize*5)/2)-12;
						// Check-in button: width xs-cellSize/2 and height scaled by 90/183 to
						// match its 182x89 source, anchored to the bottom-left corner. With the
						// numbers above it is 240 wide and 118 tall, starting at y 962.
						hzt=(cgh-(((xs-(((cellSize/2)*1))*90/183))));
						hzw=(xs-(((cellSize/2)*1)));
						hzrd=new Rect(0,hzt,hzw,cgh);
						dleft=new Rect(0,0,xs-((cellSize/2)*1),cgh);
						dright=new Rect(cgw-xs+((cellSize/2)*1),0,cgw,cgh);
						dtop=new Rect(xs-((cellSize/2)*1),0,cgw-xs+((cellSize/2)*1),ys);
						dbot=new Rect(xs-((cellSize/2)*1),ys+(cellSize+6)*3+cellSize/2,cgw-xs+((cellSize/2)*1),cgh);
						dpt=new Rect(xs-((cellSize/2)*1),ys,cgw-xs+((cellSize/2)*1),ys+(cellSize+6)*3+cellSize/2);
						
						if (paytab==false){
						canvas.drawRGB(0, 0, 0);

						// Four nested translucent strips per reel column build a lighter centre
						// behind each reel.
						canvas.drawRect(xs+2, 10, xs+cellSize+3, cgh-10, pasek);
						canvas.drawRect(xs+4, 10, xs+cellSize+1, cgh-10, pasek);
						canvas.drawRect(xs+6, 10, xs+cellSize-1, cgh-10, pasek);
						canvas.drawRect(xs+8, 10, xs+cellSize-3, cgh-10, pasek);
						
						canvas.drawRect(xs+2+(cellSize+6)*1, 10, xs+cellSize+3+(cellSize+6)*1, cgh-10, pasek);
						canvas.drawRect(xs+4+(cellSize+6)*1, 10, xs+cellSize+1+(cellSize+6)*1, cgh-10, pasek);
						canvas.drawRect(xs+6+(cellSize+6)*1, 10, xs+cellSize-1+(cellSize+6)*1, cgh-10, pasek);
						canvas.drawRect(xs+8+(cellSize+6)*1, 10, xs+cellSize-3+(cellSize+6)*1, cgh-10, pasek);
						
						canvas.drawRect(xs+2+(cellSize+6)*2, 10, xs+cellSize+3+(cellSize+6)*2, cgh-10, pasek);
						canvas.drawRect(xs+4+(cellSize+6)*2, 10, xs+cellSize+1+(cellSize+6)*2, cgh-10, pasek);
						canvas.drawRect(xs+6+(cellSize+6)*2, 10, xs+cellSize-1+(cellSize+6)*2, cgh-10, pasek);
						canvas.drawRect(xs+8+(cellSize+6)*2, 10, xs+cellSize-3+(cellSize+6)*2, cgh-10, pasek);
						
						canvas.drawRect(xs+2+(cellSize+6)*3, 10, xs+cellSize+3+(cellSize+6)*3, cgh-10, pasek);
						canvas.drawRect(xs+4+(cellSize+6)*3, 10, xs+cellSize+1+(cellSize+6)*3, cgh-10, pasek);
						canvas.drawRect(xs+6+(cellSize+6)*3, 10, xs+cellSize-1+(cellSize+6)*3, cgh-10, pasek);
						canvas.drawRect(xs+8+(cellSize+6)*3, 10, xs+cellSize-3+(cellSize+6)*3, cgh-10, pasek);
						
						canvas.drawRect(xs+2+(cellSize+6)*4, 10, xs+cellSize+3+(cellSize+6)*4, cgh-10, pasek);
						canvas.drawRect(xs+4+(cellSize+6)*4, 10, xs+cellSize+1+(cellSize+6)*4, cgh-10, pasek);
						canvas.drawRect(xs+6+(cellSize+6)*4, 10, xs+cellSize-1+(cellSize+6)*4, cgh-10, pasek);
						canvas.drawRect(xs+8+(cellSize+6)*4, 10, xs+cellSize-3+(cellSize+6)*4, cgh-10, pasek);
						


						if (linie>=1){
							canvas.drawRect(xs-cellSize/3, ys+(((cellSize+6)*33/24)), xs-1, ys+(((cellSize+6)*39/24)), l1);
							canvas.drawRect(xs+cellSize+3+(cellSize+6)*4+2, ys+(((cellSize+6)*33/24)), xs+cellSize+3+(cellSize+6)*4+(cellSize/3)+1, ys+(((cellSize+6)*39/24)), l1);
							canvas.drawText("1", (xs-(cellSize/6))-3, ys+(((cellSize+6)*39/24))-5, ln);
							canvas.drawText("1", (xs+cellSize+3+(cellSize+6)*4+1+(cellSize/6))-3, ys+(((cellSize+6)*39/24))-5, ln);
							}
						if (linie>=2){
							canvas.drawRect(xs-cellSize/3, ys+(((cellSize+6)*1/24)), xs-1, ys+(((cellSize+6)*7/24)), l2);
							canvas.drawRect(xs+cellSize+3+(cellSize+6)*4+2, ys+(((cellSize+6)*1/24)), xs+cellSize+3+(cellSize+6)*4+(cellSize/3)+1, ys+(((cellSize+6)*7/24)), l2);
							canvas.drawText("2", (xs-(cellSize/6))-3, ys+(((cellSize+6)*7/24))-5, ln);
							canvas.drawText("2", (xs+cellSize+3+(cellSize+6)*4+1+(cellSize/6))-3, ys+(((cellSize+6)*7/24))-5, ln);
							}
						if (linie>=3){
							canvas.drawRect(xs-cellSize/3, ys+(((cellSize+6)*65/24)), xs-1, ys+(((cellSize+6)*71/24)), l3);
							canvas.drawRect(xs+cellSize+3+(cellSize+6)*4+2, ys+(((cellSize+6)*65/24)), xs+cellSize+3+(cellSize+6)*4+(cellSize/3)+1, ys+(((cellSize+6)*71/24)), l3);
							canvas.drawText("3", (xs-(cellSize/6))-3, ys+(((cellSize+6)*71/24))-5, ln);
							canvas.drawText("3", (xs+cellSize+3+(cellSize+6)*4+1+(cellSize/6))-3, ys+(((cellSize+6)*71/24))-5, ln);
							}
						if (linie>=4){
							canvas.drawRect(xs-cellSize/3, ys+(((cellSize+6)*9/24)), xs-1, ys+(((cellSize+6)*15/24)), l4);
							canvas.drawRect(xs+cellSize+3+(cellSize+6)*4+2, ys+(((cellSize+6)*9/24)), xs+cellSize+3+(cellSize+6)*4+(cellSize/3)+1, ys+(((cellSize+6)*15/24)), l4);
							canvas.drawText("4", (xs-(cellSize/6))-3, ys+(((cellSize+6)*15/24))-5, ln);
							canvas.drawText("4", (xs+cellSize+3+(cellSize+6)*4+1+(cellSize/6))-3, ys+(((cellSize+6)*15/24))-5, ln);
							}
						if (linie>=5){
							canvas.drawRect(xs-cellSize/3, ys+(((cellSize+6)*57/24)), xs-1, ys+(((cellSize+6)*63/24)), l5);
							canvas.drawRect(xs+cellSize+3+(cellSize+6)*4+2, ys+(((cellSize+6)*57/24)), xs+cellSize+3+(cellSize+6)*4+(cellSize/3)+1, ys+(((cellSize+6)*63/24)), l5);
							canvas.drawText("5", (xs-(cellSize/6))-3, ys+(((cellSize+6)*63/24))-5, ln);
							canvas.drawText("5", (xs+cellSize+3+(cellSize+6)*4+1+(cellSize/6))-3, ys+(((cellSize+6)*63/24))-5, ln);
							}
						if (linie>=6){
							canvas.drawRect(xs-cellSize/3, ys+(((cellSize+6)*25/24)), xs-1, ys+(((cellSize+6)*31/24)), l6);
							canvas.drawRect(xs+cellSize+3+(cellSize+6)*4+2, ys+(((cellSize+6)*25/24)), xs+cellSize+3+(cellSize+6)*4+(cellSize/3)+1, ys+(((cellSize+6)*31/24)), l6);
							canvas.drawText("6", (xs-(cellSize/6))-3, ys+(((cellSize+6)*31/24))-5, ln);
							canvas.drawText("6", (xs+cellSize+3+(cellSize+6)*4+1+(cellSize/6))-3, ys+(((cellSize+6)*31/24))-5, ln);
							}
						if (linie>=7){
							canvas.drawRect(xs-cellSize/3, ys+(((cellSize+6)*41/24)), xs-1, ys+(((cellSize+6)*47/24)), l7);
							canvas.drawRect(xs+cellSize+3+(cellSize+6)*4+2, ys+(((cellSize+6)*41/24)), xs+cellSize+3+(cellSize+6)*4+(cellSize/3)+1, ys+(((cellSize+6)*47/24)), l7);
							canvas.drawText("7", (xs-(cellSize/6))-3, ys+(((cellSize+6)*47/24))-5, ln);
							canvas.drawText("7", (xs+cellSize+3+(cellSize+6)*4+1+(cellSize/6))-3, ys+(((cellSize+6)*47/24))-5, ln);
							}
						if (linie>=8){
							canvas.drawRect(xs-cellSize/3, ys+(((cellSize+6)*17/24)), xs-1, ys+(((cellSize+6)*23/24)), l8);
							canvas.drawRect(xs+cellSize+3+(cellSize+6)*4+2, ys+(((cellSize+6)*49/24)), xs+cellSize+3+(cellSize+6)*4+(cellSize/3)+1, ys+(((cellSize+6)*55/24)), l8);
							canvas.drawText("8", (xs-(cellSize/6))-3, ys+(((cellSize+6)*23/24))-5, ln);
							canvas.drawText("8", (xs+cellSize+3+(cellSize+6)*4+1+(cellSize/6))-3, ys+(((cellSize+6)*55/24))-5, ln);
							}
						if (linie>=9){
							canvas.drawRect(xs-cellSize/3, ys+(((cellSize+6)*49/24)), xs-1, ys+(((cellSize+6)*55/24)), l9);
							canvas.drawRect(xs+cellSize+3+(cellSize+6)*4+2, ys+(((cellSize+6)*17/24)), xs+cellSize+3+(cellSize+6)*4+(cellSize/3)+1, ys+(((cellSize+6)*23/24)), l9);
							canvas.drawText("9", (xs-(cellSize/6))-3, ys+(((cellSize+6)*55/24))-5, ln);
							canvas.drawText("9", (xs+cellSize+3+(cellSize+6)*4+1+(cellSize/6))-3, ys+(((cellSize+6)*23/24))-5, ln);
							}						
						}
						
						// Check-in: a press on the bottom-left button after a win, with no spin or
						// button flash in progress, posts once; posted is cleared again on the
						// next spin.
						if (leci==false && lines==false && bet==false && tdxd>0 && tdxd<hzw && tdyd>hzt && tdyd<cgh && wygrana>0 && posted==false){
							soundPool.play(3, 1, 1, 1, 0, 1);
							heyzapLoad();
							HeyzapLib.checkin(MainActivity.this,"I`ve just hit "+wygrana+" in 4th of July Slots! with bet "+totzak);
							posted=true;
						}
						// Starts a spin when the pay table is closed and the reels are idle, if
						// free spins remain (no press needed) or the spin button was pressed with
						// no line or bet flash showing. The player must also cover totzak, or the
						// spin must be free. Button bounds are scaled from a 960x539 layout; on a
						// 1920-wide canvas the spin button spans x 1330 to 1606.
						if (paytab==false && leci==false && ((freespiny>0)|(lines==false && bet==false && tdxd>(cgw*psp/960) && tdxd<(cgw*ksp/960) 
								&& tdyd>(cgh*topwieksze/539-cellSize/2) && tdyd<cgh )) && (kredyty>=totzak | free )){
									coktory++;
									if (coktory>4){
										wybierz();
										coktory=0;
									}
									posted=false;
									leci=true;
									krec();
									tdxd=-1;
									tdyd=-1;
									// Free spins neither charge credits nor show the pressed spin
									// frame. free turns off only after the counter reaches zero
									// below, so the spin that uses the last free spin is still
									// free.
									if (free==false){
									soundPool.play(3, 1, 1, 1, 0, 1);}
									roll.start();
									if (free==false){spin=true;}
									if (free==false) {kredyty=kredyty-totzak;}
									policzone=false;
									doliczal=false;
									kasujwygrana();
									if (free==true)	{ soundPool.play(4, 1, 1, 1, 0, 1);}
									if (freespiny>0) {freespiny--;}
									if (freespiny==0){
											free=false;		
									}
								}
						// Handles the pay-table button, and every frame while the table is open,
						// with ptc tracking the page. A first press opens page 1 (ptc 1) and a
						// second shows page 2 (ptc 2). A third press closes the table and sets ptc
						// 3, which the drawing step resets to 0 without drawing a page.
						if ((paytab==false && leci==false && lines==false && bet==false && tdxd>(cgw*pex/960) && tdxd<(cgw*kex/960) 
								&& tdyd>(cgh*topwieksze/539-cellSize/2) && tdyd<cgh )|paytab){
							if (ptc==2){
							 if (tdxd>(cgw*pex/960) && tdxd<(cgw*kex/960) 
										&& tdyd>(cgh*topwieksze/539-cellSize/2) && tdyd<cgh){
								paytab=false;
								ptc++;
								soundPool.play(3, 1, 1, 1, 0, 1);
							}}
							      if (ptc==1){
							    	  if (tdxd>(cgw*pex/960) && tdxd<(cgw*kex/960) 
												&& tdyd>(cgh*topwieksze/539-cellSize/2) && tdyd<cgh){
							    		  ptc++;
							    		  soundPool.play(3, 1, 1, 1, 0, 1);
							    	  }
							      }
							if (ptc==0|paytab){
							if (paytab==false){
							soundPool.play(3, 1, 1, 1, 0, 1);}
							if (ptc==0){ptc++;}
							paytab=true;}
						
							
						     if (ptc<2){
							canvas.drawBitmap(pay, srcpt, dpt, tlo);}
						     if (ptc==2){
								canvas.drawBitmap(pay2, srcpt, dpt, tlo);}
						     if (ptc==3){ptc=0;}
							tdxd=-1;
							tdyd=-1;
							
						}
						// Lines button: adds one line if the larger stake is affordable;
						// otherwise, or from 9 lines, wraps to one line. lines then shows the line
						// overlay for eight frames. Example: at bet 100 with 250 credits and linie
						// 2, three lines would cost 300, which is more than 250, so linie returns
						// to 1.
						if (paytab==false && lines==false && bet==false && tdxd>(cgw*pli/960) && tdxd<(cgw*kli/960) 
								&& tdyd>(cgh*topmniejsze/539-cellSize/2) && tdyd<cgh ){
							if ((linie==9) | ((linie+1)*stawka[zaklad]>kredyty)){linie=1; lines=true;}
							if(paytab==false && lines==false &&  linie<9 && ((linie+1)*stawka[zaklad]<=kredyty)){
							linie++;}
							lines=true;
							tdxd=-1;
							tdyd=-1;
							doliczal=false;
							kasujwygrana();
							soundPool.play(3, 1, 1, 1, 0, 1);
						}
						// Bet button: steps zaklad to the next stake if linie times it is
						// affordable; otherwise, and after the 1000 stake, it returns to the first
						// stake. bet shows the bet frame for four frames.
						if (paytab==false && bet==false && lines==false && tdxd>(cgw*pbe/960) && tdxd<(cgw*kbe/960) 
								&& tdyd>(cgh*topmniejsze/539-cellSize/2) && tdyd<cgh ){
							if (zaklad==11) {zaklad=0; bet=true;}
							else 
							{
								if(bet==false &&  zaklad<11 && (linie)*stawka[zaklad+1]<=kredyty){
									zaklad++;
									bet=true;
									}
								if(bet==false &&  zaklad<11 && (linie)*stawka[zaklad+1]>kredyty){
									zaklad=0;
									bet=true;}
								}
					         bet=true;
							tdxd=-1;
							tdyd=-1;
							doliczal=false;
							kasujwygrana();
							soundPool.play(3, 1, 1, 1, 0, 1);
						}
						
						// Refill: below 100 credits and while idle, a press in the lower right,
						// where the pulsing glow is drawn, adds 1000 credits.
						if (paytab==false && bet==false && lines==false && leci==false && kredyty<100 && tdxd>cgw-xs+cellSize/2 
								&& tdxd<cgw && tdyd>ys+(((cellSize+6)*57/24))&& tdyd<cgh ){
							kredyty=kredyty+1000;
							tdxd=-1;
							tdyd=-1;
							soundPool.play(5, 1, 1, 1, 0, 1); 
						}
						// Reel motion: each frame moves every reel that still has cells left by
						// kroki pixels. Crossing one pitch shifts that reel's symbols down a row,
						// pulls hidden row 3 into row 0, steps pozycja back with wrap-around and
						// reads the new hidden cell from the strip. The last cells slow down: at
						// 5, 3, 2 and 1 cells left the step is a half, third, quarter and fifth of
						// a pitch, and at 4 the half step continues. Example with pitch 96: 96,
						// then 48, 32, 24 and 19 pixels per frame.
						if (paytab==false){
						int ilestoi=0;
						int dt=0;
						for(x=0; x<5; x++){
							
							if (leci==true){
							if (delta[x]==0) {dt=0;}
							if (delta[x]>0){
								if (delta[x]==5) {kroki[x]=(cellSize+6)/2;}
								if (delta[x]==3) {kroki[x]=(cellSize+6)/3;}
								if (delta[x]==2) {kroki[x]=(cellSize+6)/4;}
								if (delta[x]==1) {kroki[x]=(cellSize+6)/5;}
								suw[x]=suw[x]+kroki[x];
								if (suw[x]>=cellSize+6){
									suw[x]=0;
									delta[x]=delta[x]-1;
									woknie[x][2]=woknie[x][1];
									woknie[x][1]=woknie[x][0];
									woknie[x][0]=woknie[x][3];
									pozycja[x]=pozycja[x]-1;
									if (pozycja[x]<0) {pozycja[x]=pozycja[x] + 351;}
									// Row 3 always holds strip cell pozycja-1, with cell 350
									// counted as the one above cell 0.
									if (pozycja[x]>2) {woknie[x][3]=beben[pozycja[x]-1];}
									if (pozycja[x]==0) {woknie[x][3]=beben[350];}
									if (pozycja[x]==1) {woknie[x][3]=beben[0];}
									if (pozycja[x]==2) {woknie[x][3]=beben[1];}
							
									}
								 
								dt=suw[x];
								if (delta[x]==0) {kroki[x]=0; ilestoi++;}
							}
							// Spin music stops once the last reel has no cells left to move.
							if (delta[4]<=0){roll.pause();}
							}											
							// Draws rows -1 to 2 of the reel, shifted down by dt, the reel's pixel
							// offset; row -1 shows hidden row 3 sliding into view. A stopped reel
							// sets dt to 0.
							y=-1;
							do  {
								pole = new Rect(xs+x*(cellSize+6)+5+3,ys+(y*(cellSize+6))+5+dt,xs+x*(cellSize+6)+cellSize-4+1,ys+y*(cellSize+6)+cellSize-4+dt);
								if (y>=0){
									cowyswietlaj(x,y);}
								if (y<0){
									cowyswietlaj(x,3);}
								
								canvas.drawBitmap(bmp, src, pole, paint);
								y++;
							} while (y<3);
							// Scoring runs once, when the last reel stops, guarded by policzone. A
							// losing spin ends at once, and a winning one starts the count-up by
							// setting dolicz.
							if (delta[4]==0){
								if (policzone==false){
									podlicz();
									if (wygrana>0){
										dolicz=true;
									}
								}
								if (wygrana==0){
									leci=false;
									policzone=true;
								}
							}
						}
						// Pairs of cien rectangles cover ever smaller bands at the top and bottom
						// of the reel window, from a half down to a tenth of a pitch, so the
						// overlap is thickest at the outer edges.
						canvas.drawRect(xs, 0, xs+cellSize+3+(cellSize+6)*4, ys+((cellSize+6)*1/2), cien);
						canvas.drawRect(xs, ys+((cellSize+6)*5/2), xs+cellSize+3+(cellSize+6)*4, cgh, cien);
								
						canvas.drawRect(xs, 0, xs+cellSize+3+(cellSize+6)*4, ys+((cellSize+6)*1/3), cien);
						canvas.drawRect(xs, ys+((cellSize+6)*8/3), xs+cellSize+3+(cellSize+6)*4, cgh, cien);
						
						canvas.drawRect(xs, 0, xs+cellSize+3+(cellSize+6)*4, ys+((cellSize+6)*1/4), cien);
						canvas.drawRect(xs, ys+((cellSize+6)*11/4), xs+cellSize+3+(cellSize+6)*4, cgh, cien);
						
						canvas.drawRect(xs, 0, xs+cellSize+3+(cellSize+6)*4, ys+((cellSize+6)*1/5), cien);
						canvas.drawRect(xs, ys+((cellSize+6)*14/5), xs+cellSize+3+(cellSize+6)*4, cgh, cien);
				
						canvas.drawRect(xs, 0, xs+cellSize+3+(cellSize+6)*4, ys+((cellSize+6)*1/6), cien);
						canvas.drawRect(xs, ys+((cellSize+6)*17/6), xs+cellSize+3+(cellSize+6)*4, cgh, cien);
						
						canvas.drawRect(xs, 0, xs+cellSize+3+(cellSize+6)*4, ys+((cellSize+6)*1/7), cien);
						canvas.drawRect(xs, ys+((cellSize+6)*20/7), xs+cellSize+3+(cellSize+6)*4, cgh, cien);
				
						canvas.drawRect(xs, 0, xs+cellSize+3+(cellSize+6)*4, ys+((cellSize+6)*1/8), cien);
						canvas.drawRect(xs, ys+((cellSize+6)*23/8), xs+cellSize+3+(cellSize+6)*4, cgh, cien);
						
						canvas.drawRect(xs, 0, xs+cellSize+3+(cellSize+6)*4, ys+((cellSize+6)*1/9), cien);
						canvas.drawRect(xs, ys+((cellSize+6)*26/9), xs+cellSize+3+(cellSize+6)*4, cgh, cien);
						
						canvas.drawRect(xs, 0, xs+cellSize+3+(cellSize+6)*4, ys+((cellSize+6)*1/10), cien);
						canvas.drawRect(xs, ys+((cellSize+6)*29/10), xs+cellSize+3+(cellSize+6)*4, cgh, cien);
				
						
						// Opaque strip below the third row hides symbol parts that slide past the
						// window and serves as the backdrop for the text.
						canvas.drawRect(0, ys+((cellSize+6)*3), cgw, cgh, led);
						
						// Count-up: each frame moves one bet unit from the win into kredyty. Each
						// payout is stawka[zaklad] times an integer, so przelew reaches wygrana
						// exactly; for example, a 40 win at bet 2 takes 20 frames. The coin sound
						// plays on the first of every 50 steps, and reaching the total ends the
						// round by clearing leci.
						if (dolicz){
							doliczal=true;
							canvas.drawText("WON: "+wygrana, (cgw*pbe/960)-(cellSize/3), ys+(((cellSize+6)*3))+((cellSize)/5), wysw);
							if (przelew<wygrana){
								przelew=przelew+stawka[zaklad];
								kredyty=kredyty+stawka[zaklad];
								if (dzwon==0){
									soundPool.play(2, 1, 1, 1, 0, 1);
								}							dzwon++;
								if (dzwon>49){dzwon=0;}
							}
							if (przelew>=wygrana){
								dolicz=false;
								leci=false;
								dzwon=0;
								przelew=0;
								policzone=true;
							}
						}
					canvas.drawText("CREDITS: "+kredyty, (cgw*pex/960)-(cellSize/3), ys+(((cellSize+6)*3))+((cellSize)/5), wysw);
					canvas.drawText("TOTAL: "+totzak, (cgw*pex/960)-(cellSize/3), ys+(((cellSize+6)*3))+((cellSize)/5)+(cellSize/5)+2, wysw);
					canvas.drawText("LINES: "+(linie), (cgw*pli/960), ys+(((cellSize+6)*3))+((cellSize)/5)+(cellSize/5)+2, wysw);
					canvas.drawText("BET: "+stawka[zaklad], (cgw*pbe/960), ys+(((cellSize+6)*3))+((cellSize)/5)+(cellSize/5)+2, wysw);
				if (freespiny>0){
					canvas.drawText("FREE:"+freespiny, (cgw*psp/960), ys+(((cellSize+6)*3))+((cellSize)/5)+(cellSize/5)+2, wysw);}
					canvas.drawBitmap(rleft, srcsides, dleft, tlo);
					canvas.drawBitmap(rright, srcsides, dright, tlo);
					canvas.drawBitmap(rtop, srctop, dtop, tlo);
					canvas.drawBitmap(heyzap, hzrs, hzrd, tlo);
						}
					// Bottom frame variants, with later draws covering earlier ones: the pressed
					// spin image for four frames after a paid spin, then the lines or bet image
					// while those flashes run, the pay-table image while it is open, and a faded
					// image while reels move.
					if (spin==false){canvas.drawBitmap(rbottom, srcbot, dbot, tlo);}
					if (spin==true){
						canvas.drawBitmap(rbotspin, srcbot, dbot, tlo);
						czas++;
						if (czas==4){spin=false;
						czas=0;}
					}
					// Line overlay is drawn for eight frames after a line change, but only once
					// the last spin has been scored, so it does not mix with a win display.
					if (lines==true && bet==false && policzone==true){
						canvas.drawBitmap(rbotlines, srcbot, dbot, tlo);
						if (linie>=1){
							canvas.drawLine(xs, ys+((cellSize+6)*9/6), xs+((cellSize+6)*5), ys+((cellSize+6)*9/6), l1);
							}
						if (linie>=2){
							canvas.drawLine(xs, ys+((cellSize+6)*1/6), xs+((cellSize+6)*5), ys+((cellSize+6)*1/6), l2);
							}
						if (linie>=3){
							canvas.drawLine(xs, ys+((cellSize+6)*17/6), xs+((cellSize+6)*5), ys+((cellSize+6)*17/6), l3);
							}
						if (linie>=4){
							canvas.drawLine(xs, ys+((cellSize+6)*3/6), xs+((cellSize+6)*5/2), ys+((cellSize+6)*3), l4);
							canvas.drawLine(xs+((cellSize+6)*5/2), ys+((cellSize+6)*3), xs+((cellSize+6)*5), ys+((cellSize+6)*3/6), l4);
							}
						if (linie>=5){
							canvas.drawLine(xs, ys+((cellSize+6)*15/6), xs+((cellSize+6)*5/2), ys, l5);
							canvas.drawLine(xs+((cellSize+6)*5/2), ys, xs+((cellSize+6)*5), ys+((cellSize+6)*15/6), l5);
							}
						if (linie>=6){
							canvas.drawLine(xs, ys+((cellSize+6)*7/6), xs+((cellSize+6)*3/2), ys+((cellSize+6)*3)-((cellSize)*2/3), l6);
							canvas.drawLine(xs+((cellSize+6)*3/2), ys+((cellSize+6)*3)-((cellSize)*2/3), xs+((cellSize+6)*7/2), ys+((cellSize+6)*3)-((cellSize)*2/3), l6);
							canvas.drawLine(xs+((cellSize+6)*7/2), ys+((cellSize+6)*3)-((cellSize)*2/3), xs+((cellSize+6)*5), ys+((cellSize+6)*7/6), l6);						
							}
						if (linie>=7){
							canvas.drawLine(xs, ys+((cellSize+6)*11/6), xs+((cellSize+6)*3/2), ys+((cellSize)*2/3), l7);
							canvas.drawLine(xs+((cellSize+6)*3/2), ys+((cellSize)*2/3), xs+((cellSize+6)*7/2), ys+((cellSize)*2/3), l7);
							canvas.drawLine(xs+((cellSize+6)*7/2), ys+((cellSize)*2/3), xs+((cellSize+6)*5), ys+((cellSize+6)*11/6), l7);
							}
						if (linie>=8){
							canvas.drawLine(xs, ys+((cellSize+6)*5/6), xs+((cellSize+6)*4/2), ys+((cellSize+6)*5/6), l8);
							canvas.drawLine(xs+((cellSize+6)*4/2), ys+((cellSize+6)*5/6), xs+((cellSize+6)*6/2), ys+((cellSize+6)*13/6), l8);
							canvas.drawLine(xs+((cellSize+6)*6/2), ys+((cellSize+6)*13/6), xs+((cellSize+6)*5), ys+((cellSize+6)*13/6), l8);
							}
						if (linie>=9){
							canvas.drawLine(xs, ys+((cellSize+6)*13/6), xs+((cellSize+6)*4/2), ys+((cellSize+6)*13/6), l9);
							canvas.drawLine(xs+((cellSize+6)*4/2), ys+((cellSize+6)*13/6), xs+((cellSize+6)*6/2), ys+((cellSize+6)*5/6), l9);
							canvas.drawLine(xs+((cellSize+6)*6/2), ys+((cellSize+6)*5/6), xs+((cellSize+6)*5), ys+((cellSize+6)*5/6), l9);
							}
						czas++;
						if (czas==8){lines=false;
						czas=0;}
					}
						if (bet==true && lines==false && policzone==true){canvas.drawBitmap(rambottombet, srcbot, dbot, tlo);
							czas++;
							if (czas==4){bet=false;
						czas=0;}
						}
						// Win display after the count-up has started: flares pulse from alpha 20
						// to 100 in steps of 15. They are drawn on every star, larger with more
						// stars, and on the matched cells of each winning active line, followed by
						// that line's path.
						if (paytab==false && doliczal==true){
							blyska+=15;
							if (blyska>100){blyska=20;}
							rozb.setAlpha(blyska);
							canvas.drawText("WON: "+wygrana, (cgw*pbe/960)-(cellSize/3), ys+(((cellSize+6)*3))+((cellSize)/5), wysw);
							if (wyplata[9][0]>0){
								for (int temx=0;temx<5;temx++){
									for (int temy=0;temy<3;temy++){
										if (woknie[temx][temy]==9){
											int bwin=wyplata[9][0]*cellSize/30;
											blyszczy = new Rect(xs+(temx*(cellSize+6))-(cellSize/8)-bwin, ys+(temy*(cellSize+6))-(cellSize/8)-bwin, xs+(temx*(cellSize+6))+cellSize+(cellSize/8)+bwin, ys+(temy*(cellSize+6))+cellSize+(cellSize/8)+bwin);
											canvas.drawBitmap(flara, src, blyszczy, rozb);
										}
									}
								}
							}
							linijka=0;
							while (linijka<linie){
							if (wyplata[linijka][0]>0){
								// Flares cover wyplata[linijka][0]+1 cells, the whole matched run
								// including the first reel. Their margin grows with the match
								// count; for example, cellSize 236 with 3 matches adds 35 pixels.
								for (int iler=0;iler<=wyplata[linijka][0];iler++){
									int bwin=wyplata[linijka][0]*cellSize/20;
									blyszczy = new Rect(xs+(uklad[linijka][iler][0]*(cellSize+6))-(cellSize/8)-bwin, ys+(uklad[linijka][iler][1]*(cellSize+6))-(cellSize/8)-bwin, xs+(uklad[linijka][iler][0]*(cellSize+6))+cellSize+(cellSize/8)+bwin, ys+(uklad[linijka][iler][1]*(cellSize+6))+cellSize+(cellSize/8)+bwin);
									canvas.drawBitmap(flara, src, blyszczy, rozb);
								}
										if (linijka==0){
											canvas.drawLine(xs, ys+((cellSize+6)*9/6), xs+((cellSize+6)*5), ys+((cellSize+6)*9/6), l1);
											}
										if (linijka==1){
											canvas.drawLine(xs, ys+((cellSize+6)*1/6), xs+((cellSize+6)*5), ys+((cellSize+6)*1/6), l2);
											}
										if (linijka==2){
											canvas.drawLine(xs, ys+((cellSize+6)*17/6), xs+((cellSize+6)*5), ys+((cellSize+6)*17/6), l3);
											}
										if (linijka==3){
											canvas.drawLine(xs, ys+((cellSize+6)*3/6), xs+((cellSize+6)*5/2), ys+((cellSize+6)*3), l4);
											canvas.drawLine(xs+((cellSize+6)*5/2), ys+((cellSize+6)*3), xs+((cellSize+6)*5), ys+((cellSize+6)*3/6), l4);
											}
										if (linijka==4){
											canvas.drawLine(xs, ys+((cellSize+6)*15/6), xs+((cellSize+6)*5/2), ys, l5);
											canvas.drawLine(xs+((cellSize+6)*5/2), ys, xs+((cellSize+6)*5), ys+((cellSize+6)*15/6), l5);
											}
										if (linijka==5){
											canvas.drawLine(xs, ys+((cellSize+6)*7/6), xs+((cellSize+6)*3/2), ys+((cellSize+6)*3)-((cellSize)*2/3), l6);
											canvas.drawLine(xs+((cellSize+6)*3/2), ys+((cellSize+6)*3)-((cellSize)*2/3), xs+((cellSize+6)*7/2), ys+((cellSize+6)*3)-((cellSize)*2/3), l6);
											canvas.drawLine(xs+((cellSize+6)*7/2), ys+((cellSize+6)*3)-((cellSize)*2/3), xs+((cellSize+6)*5), ys+((cellSize+6)*7/6), l6);						
											}
										if (linijka==6){
											canvas.drawLine(xs, ys+((cellSize+6)*11/6), xs+((cellSize+6)*3/2), ys+((cellSize)*2/3), l7);
											canvas.drawLine(xs+((cellSize+6)*3/2), ys+((cellSize)*2/3), xs+((cellSize+6)*7/2), ys+((cellSize)*2/3), l7);
											canvas.drawLine(xs+((cellSize+6)*7/2), ys+((cellSize)*2/3), xs+((cellSize+6)*5), ys+((cellSize+6)*11/6), l7);
											}
										if (linijka==7){
											canvas.drawLine(xs, ys+((cellSize+6)*5/6), xs+((cellSize+6)*4/2), ys+((cellSize+6)*5/6), l8);
											canvas.drawLine(xs+((cellSize+6)*4/2), ys+((cellSize+6)*5/6), xs+((cellSize+6)*6/2), ys+((cellSize+6)*13/6), l8);
											canvas.drawLine(xs+((cellSize+6)*6/2), ys+((cellSize+6)*13/6), xs+((cellSize+6)*5), ys+((cellSize+6)*13/6), l8);
											}
										if (linijka==8){
											canvas.drawLine(xs, ys+((cellSize+6)*13/6), xs+((cellSize+6)*4/2), ys+((cellSize+6)*13/6), l9);
											canvas.drawLine(xs+((cellSize+6)*4/2), ys+((cellSize+6)*13/6), xs+((cellSize+6)*6/2), ys+((cellSize+6)*5/6), l9);
											canvas.drawLine(xs+((cellSize+6)*6/2), ys+((cellSize+6)*5/6), xs+((cellSize+6)*5), ys+((cellSize+6)*5/6), l9);
											}
				
							}
							
							linijka++;}
							
						}
						// With the pay table open, the frame pieces are drawn again over the
						// pay-table page drawn earlier in the frame.
						if (paytab==true){
							canvas.drawBitmap(rleft, srcsides, dleft, tlo);
							canvas.drawBitmap(rright, srcsides, dright, tlo);
							canvas.drawBitmap(rtop, srctop, dtop, tlo);
							canvas.drawBitmap(rbotpaytable, srcbot, dbot, tlo);					
							canvas.drawBitmap(heyzap, hzrs, hzrd, tlo);
						}
						if (leci==true && spin==false){canvas.drawBitmap(rbotfaded, srcbot, dbot, tlo);}
					// Low-credit hint: a flare over the refill area pulses in alpha steps of 20
					// from 0 to 100.
					if (paytab==false && bet==false && lines==false && leci==false){
						if (kredyty<100){
						swieci=swieci+20;
						if (swieci>100){swieci=0;}
						swieca = new Rect(cgw-((xs*66/100)),(ys+(((cellSize+6)*53/24))),cgw-1,(ys+(((cellSize+6)*83/24))));
						swiec.setAlpha(swieci);
						canvas.drawBitmap(flara, src, swieca, swiec);
						
						}}
				}
					// The frame is posted before any waiting, so the last image stays on screen
					// during the pause.
					trzymak.unlockCanvasAndPost(canvas);
					synchronized (trzymak){
					try {
						// After the intro, holds one second and then switches to the game screen.
						// Between free spins, idle frames wait 500 ms so each result is visible
						// before the next spin starts on its own.
						if (czyczekac){
						trzymak.wait(1000);czyczekac = false; logo=false;}
						if (paytab==false && leci==false && freespiny>0){
						trzymak.wait(500);}
					} catch (InterruptedException ex) {ex.printStackTrace();
					}}
				}
			}
		}
	}
}
