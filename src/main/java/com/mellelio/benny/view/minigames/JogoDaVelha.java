/*
 * Runs a tic-tac-toe stage where the player places X by touching one of nine grid buttons and the
 * computer answers with O. The board lives in posicoes, nine slots holding either null or the very
 * imagemX or imagemO region, and every line test compares against those two objects. Each touch
 * flows through fazerTouchDownGameRodando, setMarcado and checkEndOfMatch. Only when a new X was
 * placed and nothing is decided does brain pick and mark an O, followed by a second
 * checkEndOfMatch. The constructor must call reset after loadButtons, since reset dereferences
 * every button.
 */
package com.mellelio.benny.view.minigames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.GameState;
import com.mellelio.benny.enumerators.MatchResults;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

import java.util.Arrays;

/**
 * Rewards: a player win adds 10 coins and raises the leaderboard tally, a draw adds 5, and a loss
 * adds nothing.
 */
public class JogoDaVelha extends GameStage {
	
	
	/**
	 * Grid squares in reading order: btnGame1 through btnGame9 map to board indexes 0 through 8,
	 * the same mapping used by brain, checkWin and the touch handler.
	 */
	private Button btnGame1, btnGame2, btnGame3, btnGame4, btnGame5, btnGame6, btnGame7, btnGame8,
	btnGame9;
	
	/**
	 * Marks stored into posicoes. They are loaded as their own textures, separate from the first
	 * animation frames, and serve as the X and O tokens that every equals test checks against.
	 */
	private TextureRegion	imagemX, imagemO;
	
	/**
	 * Three frames each, wrapped in a fresh looping Animation every time a square is marked.
	 */
	private Array<TextureRegion> XSpriteSheet, OSpriteSheet;
	
	/**
	 * Board model: null means empty, otherwise the imagemX or imagemO object. imagemX.equals(slot)
	 * is false for an empty slot, so a line only matches when all its slots hold the same mark.
	 */
	private TextureRegion [] posicoes = new TextureRegion[9];
	/**
	 * Square chosen by computerMove. 10 means no choice, because it lies outside the 0 to 8 range
	 * that brain's switch acts on.
	 */
	private int posicao = 10;
	
	/**
	 * playerMarcou records that setMarcado placed a mark during the current touch, which gates the
	 * computer's reply. thinking is the working flag of computerMove's fallback search.
	 */
	private boolean playerMarcou = false, thinking = true;
	private Sound somBotao;
	

	public JogoDaVelha(GameScreen gs){
		super(gs);
		
		// Played at volume 0.4 whenever a square is marked, and released in meuDispose.
		somBotao = Gdx.audio.newSound(Gdx.files.internal("sounds/"
				+ "multimedia_pop_up_alert_tone_3.ogg"));
		// Order matters: textures and buttons must exist before reset touches the buttons and
		// before any move can store imagemX or imagemO.
		loadTextures();
		loadButtons();
		reset();
		
	}
	
	protected void loadTextures() {
		infoBoard = Assets.infoBoard4Linhas;
		imagemX = new TextureRegion( new Texture(Gdx.files.internal(Assets.x1)));
		imagemO = new TextureRegion( new Texture(Gdx.files.internal(Assets.o1)));
		background = new TextureRegion( new Texture(Gdx.files.internal(Assets.jogoDaVelhaBG1)));
		
		// Capacity 3 matches the three frames added, and the order x1, x2, x3 is the animation
		// order.
		XSpriteSheet = new Array<TextureRegion>( 3 ); 
		XSpriteSheet.add ( new TextureRegion( new Texture(Gdx.files.internal(Assets.x1))));
		XSpriteSheet.add ( new TextureRegion( new Texture(Gdx.files.internal(Assets.x2))));
		XSpriteSheet.add ( new TextureRegion( new Texture(Gdx.files.internal(Assets.x3))));		
		
		OSpriteSheet = new Array<TextureRegion>( 3 ); 
		OSpriteSheet.add ( new TextureRegion( new Texture(Gdx.files.internal(Assets.o1))));
		OSpriteSheet.add ( new TextureRegion( new Texture(Gdx.files.internal(Assets.o2))));
		OSpriteSheet.add ( new TextureRegion( new Texture(Gdx.files.internal(Assets.o3))));
	}
	
	private void loadButtons(){
		super.loadNavigationGameButtons();
		
		// The first argument repeats 1 to 3 across each row and the second drops by 80 per row
		// (320, 240, 160), giving a 3×3 grid whose rows are board indexes 0-2, 3-5 and 6-8.
		btnGame1 = new Button(1, 320.0F);
		btnGame2 = new Button(2, 320.0F);
		btnGame3 = new Button(3, 320.0F);
		btnGame4 = new Button(1, 240.0F);
		btnGame5 = new Button(2, 240.0F);
		btnGame6 = new Button(3, 240.0F);
		btnGame7 = new Button(1, 160.0F);
		btnGame8 = new Button(2, 160.0F);
		btnGame9 = new Button(3, 160.0F);
	}
	
	@Override
	public void draw(){
		// The projection is set before begin so that everything drawBasics emits uses the stage
		// camera.
		super.getSpriteBatch().setProjectionMatrix(super.getCamera().combined);
		super.getSpriteBatch().begin();
		
		drawBasics();
		
		super.getSpriteBatch().end();

	}
	
	/**
	 * Asks computerMove for a square, then marks the matching button with O. If computerMove found
	 * the board full, it leaves posicao at 9, which no case matches, so nothing is marked.
	 * Resetting posicao to 10 afterwards keeps a stale choice from being reused.
	 */
	private void brain(){
		computerMove();
		
		switch(posicao){
		case 0:
			setMarcado(btnGame1, imagemO, 
					new Animation(super.animationDuration, OSpriteSheet, Animation.LOOP), posicao); 
			break;
		case 1:
			setMarcado(btnGame2, imagemO, 
					new Animation(super.animationDuration, OSpriteSheet, Animation.LOOP), posicao); 
			break;
		case 2:
			setMarcado(btnGame3, imagemO, 
					new Animation(super.animationDuration, OSpriteSheet, Animation.LOOP), posicao); 
			break;
		case 3:
			setMarcado(btnGame4, imagemO, 
					new Animation(super.animationDuration, OSpriteSheet, Animation.LOOP), posicao); 
			break;
		case 4:
			setMarcado(btnGame5, imagemO, 
					new Animation(super.animationDuration, OSpriteSheet, Animation.LOOP), posicao); 
			break;
		case 5:
			setMarcado(btnGame6, imagemO, 
					new Animation(super.animationDuration, OSpriteSheet, Animation.LOOP), posicao); 
			break;
		case 6:
			setMarcado(btnGame7, imagemO, 
					new Animation(super.animationDuration, OSpriteSheet, Animation.LOOP), posicao); 
			break;
		case 7:
			setMarcado(btnGame8, imagemO, 
					new Animation(super.animationDuration, OSpriteSheet, Animation.LOOP), posicao); 
			break;
		case 8:
			setMarcado(btnGame9, imagemO, 
					new Animation(super.animationDuration, OSpriteSheet, Animation.LOOP), posicao); 
			break;
		}
		posicao = 10;
	}

	/**
	 * Chooses O's square by priority: first an empty square that completes an O line, then an
	 * empty square that blocks an X line, else a random empty square. Within each tier squares are
	 * tried 0 through 8, so the lowest index wins. Example: with O on 3 and 4 and X on 0 and 1,
	 * square 5 wins the game before square 2 would block. Each square's test lists exactly the
	 * lines through it: two for edges, three for corners and four for the centre.
	 */
	private void computerMove(){
		// bloqueia e ganha
		// 0
		if( ( (imagemO.equals( posicoes[1] ) && imagemO.equals( posicoes[2] )) ||
				(imagemO.equals( posicoes[3] ) && imagemO.equals( posicoes[6] )) ||
				(imagemO.equals( posicoes[4] ) && imagemO.equals( posicoes[8] )) ) && posicoes[0] == null)
			posicao = 0;
		// 1
		else if( ((imagemO.equals( posicoes[0] ) && imagemO.equals( posicoes[2] )) ||
				(imagemO.equals( posicoes[4] ) && imagemO.equals( posicoes[7] )) ) && posicoes[1] == null)
			posicao = 1;
		// 2
		else if( ((imagemO.equals( posicoes[0] ) && imagemO.equals( posicoes[1] )) ||
				(imagemO.equals( posicoes[5] ) && imagemO.equals( posicoes[8] )) ||
				(imagemO.equals( posicoes[4] ) && imagemO.equals( posicoes[6] )) ) && posicoes[2] == null)
			posicao = 2;
		// 3
		else if( ((imagemO.equals( posicoes[4] ) && imagemO.equals( posicoes[5] )) ||
				(imagemO.equals( posicoes[0] ) && imagemO.equals( posicoes[6] )) ) && posicoes[3] == null)
			posicao = 3;
		// 4
		else if( ((imagemO.equals( posicoes[3] ) && imagemO.equals( posicoes[5] )) ||
				(imagemO.equals( posicoes[1] ) && imagemO.equals( posicoes[7] )) ||
				(imagemO.equals( posicoes[0] ) && imagemO.equals( posicoes[8] )) ||
				(imagemO.equals( posicoes[2] ) && imagemO.equals( posicoes[6] )) ) && posicoes[4] == null)
			posicao = 4;
		// 5
		else if( ((imagemO.equals( posicoes[3] ) && imagemO.equals( posicoes[4] )) ||
				(imagemO.equals( posicoes[2] ) && imagemO.equals( posicoes[8] )) ) && posicoes[5] == null)
			posicao = 5;
		// 6
		else if( ((imagemO.equals( posicoes[7] ) && imagemO.equals( posicoes[8] )) ||
				(imagemO.equals( posicoes[0] ) && imagemO.equals( posicoes[3] )) ||
				(imagemO.equals( posicoes[4] ) && imagemO.equals( posicoes[2] )) ) && posicoes[6] == null)
			posicao = 6;
		// 7
		else if( ((imagemO.equals( posicoes[6] ) && imagemO.equals( posicoes[8] )) ||
				(imagemO.equals( posicoes[4] ) && imagemO.equals( posicoes[1] )) ) && posicoes[7] == null)
			posicao = 7;
		// 8
		else if( ((imagemO.equals( posicoes[6] ) && imagemO.equals( posicoes[7] )) ||
				(imagemO.equals( posicoes[2] ) && imagemO.equals( posicoes[5] ))||
				(imagemO.equals( posicoes[4] ) && imagemO.equals( posicoes[0] )) ) && posicoes[8] == null)
			posicao = 8;
		
		// blocks player from winning
		// 0
		else if( ( (imagemX.equals( posicoes[1] ) && imagemX.equals( posicoes[2] )) ||
				(imagemX.equals( posicoes[3] ) && imagemX.equals( posicoes[6] )) ||
				(imagemX.equals( posicoes[4] ) && imagemX.equals( posicoes[8] )) ) && posicoes[0] == null)
			posicao = 0;
		// 1
		else if( ((imagemX.equals( posicoes[0] ) && imagemX.equals( posicoes[2] )) ||
				(imagemX.equals( posicoes[4] ) && imagemX.equals( posicoes[7] )) ) && posicoes[1] == null)
			posicao = 1;
		// 2
		else if( ((imagemX.equals( posicoes[0] ) && imagemX.equals( posicoes[1] )) ||
				(imagemX.equals( posicoes[5] ) && imagemX.equals( posicoes[8] )) ||
				(imagemX.equals( posicoes[4] ) && imagemX.equals( posicoes[6] )) ) && posicoes[2] == null)
			posicao = 2;
		// 3
		else if( ((imagemX.equals( posicoes[4] ) && imagemX.equals( posicoes[5] )) ||
				(imagemX.equals( posicoes[0] ) && imagemX.equals( posicoes[6] )) ) && posicoes[3] == null)
			posicao = 3;
		// 4
		else if( ((imagemX.equals( posicoes[3] ) && imagemX.equals( posicoes[5] )) ||
				(imagemX.equals( posicoes[1] ) && imagemX.equals( posicoes[7] )) ||
				(imagemX.equals( posicoes[0] ) && imagemX.equals( posicoes[8] )) ||
				(imagemX.equals( posicoes[2] ) && imagemX.equals( posicoes[6] )) ) && posicoes[4] == null)
			posicao = 4;
		// 5
		else if( ((imagemX.equals( posicoes[3] ) && imagemX.equals( posicoes[4] )) ||
				(imagemX.equals( posicoes[2] ) && imagemX.equals( posicoes[8] )) ) && posicoes[5] == null)
			posicao = 5;
		// 6
		else if( ((imagemX.equals( posicoes[7] ) && imagemX.equals( posicoes[8] )) ||
				(imagemX.equals( posicoes[0] ) && imagemX.equals( posicoes[3] )) ||
				(imagemX.equals( posicoes[4] ) && imagemX.equals( posicoes[2] )) ) && posicoes[6] == null)
			posicao = 6;
		// 7
		else if( ((imagemX.equals( posicoes[6] ) && imagemX.equals( posicoes[8] )) ||
				(imagemX.equals( posicoes[4] ) && imagemX.equals( posicoes[1] )) ) && posicoes[7] == null)
			posicao = 7;
		// 8
		else if( ((imagemX.equals( posicoes[6] ) && imagemX.equals( posicoes[7] )) ||
				(imagemX.equals( posicoes[2] ) && imagemX.equals( posicoes[5] )) ||
				(imagemX.equals( posicoes[4] ) && imagemX.equals( posicoes[0] )) ) && posicoes[8] == null)
			posicao = 8;
		else{
			// no winning or blocking move: pick a random free square, or end if the board is full
			posicao = 0;
			// The first pass scans for any empty square. If none is found, thinking stays false
			// and posicao ends at 9.
			thinking = false;
			while(posicao < 9){
				if(posicoes[posicao] == null){
					thinking = true;
					break;
				}
				posicao++;
			}

			// Full board: the match is marked finished and posicao is left at 9, so brain marks
			// nothing.
			if(!thinking){
				gameState = GameState.FINALIZADO;
				return;
			}
			// Rejection sampling: draw from getNumero(10) until the value is at most 8, then
			// accept it only if that square is empty, otherwise start over. The scan above ensures
			// an acceptable value exists.
			posicao = 10;
			while(thinking){
				while( posicao > 8 )
					posicao = BasicFunctions.getNumero(10);
				if(posicoes[ posicao ] == null)
					thinking = false;
				else posicao = 10;
			}
			
		}
	}
	
	/**
	 * Reports whether imagem fills any of the eight lines, testing rows, then columns, then
	 * diagonals. gameState is set to FINALIZADO up front and put back to RODANDO only when no line
	 * matches, so each call overwrites the state. On a match, the three buttons of the first
	 * matching line get getImageFromAnimation(false), the same call reset makes, whereas
	 * setMarcado passes true.
	 */
	private boolean checkWin(TextureRegion imagem){
		boolean venceu = true;
		gameState = GameState.FINALIZADO;
		
		if(imagem.equals(posicoes[0]) && imagem.equals(posicoes[1]) && imagem.equals(posicoes[2])){
			btnGame1.getImageFromAnimation(false);
			btnGame2.getImageFromAnimation(false);
			btnGame3.getImageFromAnimation(false);
		}else if(imagem.equals(posicoes[3]) && imagem.equals(posicoes[4]) && imagem.equals(posicoes[5])){
			btnGame4.getImageFromAnimation(false);
			btnGame5.getImageFromAnimation(false);
			btnGame6.getImageFromAnimation(false);
		}else if(imagem.equals(posicoes[6]) && imagem.equals(posicoes[7]) && imagem.equals(posicoes[8])){
			btnGame7.getImageFromAnimation(false);
			btnGame8.getImageFromAnimation(false);
			btnGame9.getImageFromAnimation(false);
		}else if(imagem.equals(posicoes[0]) && imagem.equals(posicoes[3]) && imagem.equals(posicoes[6])){
			btnGame1.getImageFromAnimation(false);
			btnGame4.getImageFromAnimation(false);
			btnGame7.getImageFromAnimation(false);
		}else if(imagem.equals(posicoes[1]) && imagem.equals(posicoes[4]) && imagem.equals(posicoes[7])){
			btnGame2.getImageFromAnimation(false);
			btnGame5.getImageFromAnimation(false);
			btnGame8.getImageFromAnimation(false);
		}else if(imagem.equals(posicoes[2]) && imagem.equals(posicoes[5]) && imagem.equals(posicoes[8])){
			btnGame3.getImageFromAnimation(false);
			btnGame6.getImageFromAnimation(false);
			btnGame9.getImageFromAnimation(false);
		}else if(imagem.equals(posicoes[0]) && imagem.equals(posicoes[4]) && imagem.equals(posicoes[8])){
			btnGame1.getImageFromAnimation(false);
			btnGame5.getImageFromAnimation(false);
			btnGame9.getImageFromAnimation(false);
		}else if(imagem.equals(posicoes[2]) && imagem.equals(posicoes[4]) && imagem.equals(posicoes[6])){
			btnGame3.getImageFromAnimation(false);
			btnGame5.getImageFromAnimation(false);
			btnGame7.getImageFromAnimation(false);
		}else{
			venceu = false;
			gameState = GameState.RODANDO;
		}
			
		return venceu;
	}
	
	/**
	 * True only when no slot is null. It does not look for lines, so callers must test wins first.
	 * An empty or partly filled board returns false at the first null without touching gameState.
	 */
	private boolean checkDraw(){
		boolean empate = false;
		
		for(TextureRegion tx: posicoes)
			if(tx == null)
				return empate;
		
		gameState = GameState.FINALIZADO;
		empate = true;
		return empate;
	}
	
	/**
	 * Marks a square for either side. An already touched button is ignored, which keeps a square
	 * from being overwritten and leaves playerMarcou unchanged, so the computer does not reply to
	 * a tap on an occupied square. pos must be the board index that belongs to button.
	 */
	private void setMarcado(Button button, TextureRegion imagem, Animation anim, int pos) {
		if ( !button.isTouched()){
			button.setTouchedImage(imagem);
			button.setTouchedAnimation(anim);
			button.setTouched(true);
			button.getImageFromAnimation(true);
			posicoes[pos] = imagem;
			playerMarcou = true;
			
			// Sound plays only when the game manager's sound option is on.
			if( gameScreen.getGameManager().opcaoSom)
				somBotao.play(0.4F);
			
		}
	}
	
	/**
	 * Decides matchResult in the order X win, O win, draw. Because checkWin rewrites gameState on
	 * each call, a later failing check sets it back to RODANDO, and the final state follows the
	 * last branch taken. A last X that both fills the board and completes a line counts as a WIN
	 * (10 coins), not a DRAW (5).
	 */
	private void checkEndOfMatch() {
		
		if(checkWin(imagemX)){
			gameScreen.getGameManager().addCoins(10);
			matchResult = MatchResults.WIN;
			// The accumulated win count, not this match's coins, is what goes to the leaderboard.
			gameScreen.getGameManager().vitoriasAcumuladasJogoDaVelha++;
			gameScreen.getGameManager().metodosEspecificos.
			enviaScoreLeaderboard(SwarmConsts.Leaderboard.TIC_TAC_TOE_MASTER_ID
					, gameScreen.getGameManager().vitoriasAcumuladasJogoDaVelha);
		}
		else if(checkWin(imagemO))
			matchResult = MatchResults.LOSE;
		else if(checkDraw())
		{
			gameScreen.getGameManager().addCoins(5);
			matchResult = MatchResults.DRAW;
		}			
		else matchResult = MatchResults.NONE;
	}
	
	/**
	 * Only the first button containing the touch point is tried. checkEndOfMatch runs even when no
	 * square was marked. The computer replies only when this touch placed an X and the match is
	 * still undecided.
	 */
	@Override
	public void fazerTouchDownGameRodando() {
		if(encostouNoBotao(btnGame1, move.x, move.y)){			
			setMarcado(btnGame1, imagemX, 
					new Animation(super.animationDuration, XSpriteSheet, Animation.LOOP), 0); 
		}else if(encostouNoBotao(btnGame2, move.x, move.y)){				
			setMarcado(btnGame2, imagemX, 
					new Animation(super.animationDuration, XSpriteSheet, Animation.LOOP), 1);
		}else if(encostouNoBotao(btnGame3, move.x, move.y)){
			setMarcado(btnGame3, imagemX, 
					new Animation(super.animationDuration, XSpriteSheet, Animation.LOOP), 2); 
		}else if(encostouNoBotao(btnGame4, move.x, move.y)){
			setMarcado(btnGame4, imagemX, 
					new Animation(super.animationDuration, XSpriteSheet, Animation.LOOP), 3); 
		}else if(encostouNoBotao(btnGame5, move.x, move.y)){
			setMarcado(btnGame5, imagemX, 
					new Animation(super.animationDuration, XSpriteSheet, Animation.LOOP), 4); 
		}else if(encostouNoBotao(btnGame6, move.x, move.y)){
			setMarcado(btnGame6, imagemX, 
					new Animation(super.animationDuration, XSpriteSheet, Animation.LOOP), 5); 
		}else if(encostouNoBotao(btnGame7, move.x, move.y)){
			setMarcado(btnGame7, imagemX, 
					new Animation(super.animationDuration, XSpriteSheet, Animation.LOOP), 6); 
		}else if(encostouNoBotao(btnGame8, move.x, move.y)){
			setMarcado(btnGame8, imagemX, 
					new Animation(super.animationDuration, XSpriteSheet, Animation.LOOP), 7); 
		}else if(encostouNoBotao(btnGame9, move.x, move.y)){
			setMarcado(btnGame9, imagemX, 
					new Animation(super.animationDuration, XSpriteSheet, Animation.LOOP), 8); 
		}
		
		checkEndOfMatch();
		
		if(playerMarcou && matchResult == MatchResults.NONE){
			
			brain();			
			
			checkEndOfMatch();
			// Cleared after the reply because setMarcado also sets it when the computer marks.
			// Left true, a later tap on an occupied square would still trigger a computer move.
			playerMarcou = false;
		}
		
	}
	
	@Override
	public void drawCoreGame(){
		desenhaBotao(btnGame1);
		desenhaBotao(btnGame2);
		desenhaBotao(btnGame3);
		desenhaBotao(btnGame4);
		desenhaBotao(btnGame5);
		desenhaBotao(btnGame6);
		desenhaBotao(btnGame7);
		desenhaBotao(btnGame8);
		desenhaBotao(btnGame9);
	}
	
	/**
	 * Returns the stage to an empty board. Every button is unmarked, posicao goes back to 10 and
	 * all nine slots go back to null, so the next computerMove sees no lines.
	 */
	@Override
	public void reset() {
		super.reset();
		
		btnGame1.getImageFromAnimation( false );
		btnGame1.setTouched(false);
		btnGame2.getImageFromAnimation( false );
		btnGame2.setTouched(false);
		btnGame3.getImageFromAnimation( false );
		btnGame3.setTouched(false);
		btnGame4.getImageFromAnimation( false );
		btnGame4.setTouched(false);
		btnGame5.getImageFromAnimation( false );
		btnGame5.setTouched(false);
		btnGame6.getImageFromAnimation( false );
		btnGame6.setTouched(false);
		btnGame7.getImageFromAnimation( false );
		btnGame7.setTouched(false);
		btnGame8.getImageFromAnimation( false );
		btnGame8.setTouched(false);
		btnGame9.getImageFromAnimation( false );
		btnGame9.setTouched(false);
		posicao = 10;
		Arrays.fill(posicoes, null);
		thinking = false;
		playerMarcou = false;
		// Help text comes from the current language table in BasicFunctions.
		textoAjuda = BasicFunctions.idioma.helpJogoDaVelha;
				
	}

	/**
	 * Opens the same leaderboard that wins are submitted to in checkEndOfMatch.
	 */
	@Override
	public void pressionouScoreBoard() {
		gameScreen.getGameManager().metodosEspecificos.chamaLeaderboard(
				SwarmConsts.Leaderboard.TIC_TAC_TOE_MASTER_ID);
	}

	/**
	 * Releases the sound, each button's resources and the textures behind the animation frames and
	 * marks, then hands over to superDispose last.
	 */
	@Override
	public void meuDispose() {		
		
		somBotao.dispose();
		btnGame1.meuDispose();
		btnGame2.meuDispose();
		btnGame3.meuDispose();
		btnGame4.meuDispose();
		btnGame5.meuDispose();
		btnGame6.meuDispose();
		btnGame7.meuDispose();
		btnGame8.meuDispose();
		btnGame9.meuDispose();
		
		// Each frame was built on its own Texture in loadTextures, so disposing through getTexture
		// frees one texture per frame.
		for(TextureRegion tex: XSpriteSheet)
			if(tex != null)
				tex.getTexture().dispose();
		for(TextureRegion tex: OSpriteSheet)
			if(tex != null)
				tex.getTexture().dispose();
		
		for(TextureRegion tex: posicoes)
			if(tex != null)
				tex.getTexture().dispose();
		
		imagemX.getTexture().dispose();
		imagemO.getTexture().dispose();
		
		this.superDispose();
	}
	
	
}
