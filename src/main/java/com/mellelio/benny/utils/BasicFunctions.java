/*
 * Shared static helpers and state for the game's stages: layout constants, preference keys, hit
 * testing, text drawing, frame pacing, screenshot sharing and parse helpers. GameScreen.render
 * feeds the frame delta into addStateTime, then asks isUpdatTimeOk whether enough time has passed
 * to update the stage. The text drawing methods all draw with the static font, so criarFonte must
 * have run while jogoEmExecucao was true before any of them is called. The font, its texture, the
 * timer, the on-screen message and the flag jogoEmExecucao are process-wide and shared by every
 * caller.
 */
package com.mellelio.benny.utils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.mellelio.benny.screens.GameScreen;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Classe responsavel por todas as funcoes basicas usadas pelo Stage
 */
public final class BasicFunctions {
	
	public static final String appName = "Benny";
	
	//Posicoes e tamanhos dos botoes
	public static final float BOTAO_BAIXO_Y = 2f;
	public static final float BOTAO_MEDIO = 64f;
	public static final float BOTAO_CIMA_Y = 414f;
	
	//Altura do banner
	public static final float ALTURA_BANNER = 50f;
	
	public static final float BOTAO_JOGOS = 80f;
	public static final float BOTAO_OPCOES = 62f;
	
	//Altura, largura e posicao da imagem do item
	public static final float ALTURA_IMAGEM_ITEM = 240f;
	public static final float LARGURA_IMAGEM_ITEM = 200f;
	
	public static final float X_IMAGEM_ITEM = 60;
	public static final float Y_IMAGEM_ITEM = 160f;
	
	//Dimensoes do Pet e limites inferiores
    public static final float ALTURA_PET = 320f;
    public static final float LARGURA_PET = 240f;
    public static final float LIMITE_BAIXO = 200f;
    public static final float LIMITE_BAIXO_MINIGAME = 300f;
	
	/**
	 * Minimum time in seconds between two stage updates, about 0.0333, which caps logic updates at
	 * 30 per second while drawing still happens every frame.
	 */
	public static final float FPS = 1/30f;
	public static final float ALTURA_FONTE = 18f;
	public static final float LARGURA_FONTE = 18f;
	public static final float ESPACO_FONTE = 13f;
	public static final float ESPACO_ENTRE_LINHAS = 5f;
	public static final int TOLERANCIA_DEDO = 15;

	//Tamanho da tela padrao 
	public static final float CAMERA_WIDTH = 320f;
	public static final float CAMERA_HEIGHT = 480f;
	
	public static final  String preferencesName = "Preferences";
	public static final  String preferencesItemLevel = "level";
	public static final  String preferencesItemPartesPet = "partesPet";
	public static final  String preferencesItemStatus = "status";
	public static final  String preferencesItemPetStatus = "petStatus";
	public static final  String preferencesItemWallpapersAmbientes = "wallpapersAmbientes";
	public static final  String preferencesItemIDS = "itensIDS";
	public static final  String preferencesItemHabilitados = "itensHabilitados";
	public static final  String preferencesItemQuantidades = "itensQuantidades";
	public static final  String preferencesItemOpcoesGerais = "opcoesGerais";
	public static final  String preferencesItemClima  = "clima";
	public static final  String preferencesItemDadosPlanta = "dadosPlanta";
	public static final String preferencesItemEscondeEsconde = "escondeEsconde";
	public static final  String preferencesItemDateTime  = "dateTime";
	public static final  String preferencesItemJogoDaVelha  = "jogoDaVelha";
	public static final  String preferencesItemGameScores = "gameScores";
	public static final  String preferencesItemPertoDeCem  = "pertoDeCem";
	public static final  String preferencesItemDanceDance  = "danceDance";
	public static final  String preferencesItemDataNasc = "dataNasc";
	
	public static final int PASSO_DEC_SEG = 360 * 2;
	
	//Variavel que define o idioma
	public static Idioma_PtBr idioma; 
	
	private static FileHandle screenShot = null;
	
	public static int REFERENCIA_Y_TEXTOS = 60;
    public static int COMPENSASAO_TEXTO = 18;
	
	private static String path = null;
	private static String mensagemNaTela = null;
	
	/**
	 * Total seconds of delta added by addStateTime; it only grows and is never reset here.
	 */
	private static float stateTime = 0f;
	
	/**
	 * Value of stateTime at the last accepted update, moved forward only by isUpdatTimeOk.
	 */
	private static float lastFrame;
	
	/**
	 * Scratch rectangles reused by hit, so each call overwrites them and concurrent callers would
	 * share them.
	 */
	private static final Rectangle r1 = new Rectangle();
	private static final Rectangle r2 = new Rectangle();
	
	private static BitmapFont fonte = null;
	private static Texture texture = null;
	
	/**
	 * Set by GameScreen on creation and resume and cleared on dispose; criarFonte does nothing
	 * while it is false.
	 */
	public static boolean jogoEmExecucao = false;
	
	public static void criarFonte(){
		
		// Disposing the previous texture and font before loading new ones lets this be called
		// again, for example after a resume, without leaking GPU resources.
		if(BasicFunctions.jogoEmExecucao){
			if(BasicFunctions.texture != null){
				BasicFunctions.texture.dispose();
			}
			
			if(BasicFunctions.fonte != null){
				BasicFunctions.fonte.dispose();
			}
			
			// The texture is loaded with mipmaps and linear filtering and wrapped in a region so
			// the font uses it instead of loading its own page image.
			texture = new Texture(Gdx.files.internal("fonts/MyMascot.png"), true); 
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			fonte = new BitmapFont(Gdx.files.internal("fonts/MyMascot.fnt"), new TextureRegion(texture), false);
		}
	}
	
	/**
	 * 
	 * Calcula se a posicao passada coincide com as coordenadas do ator
	 * 
	 * @param actor Actor que seja necessario testar
	 * @param x0 Coordenada x exata do evento que se deseja testar
	 * @param y0 Coordenada y exata do evento que se deseja testar
	 * @return boolean TRUE caso seja a area certa
	 */
	public static boolean touchActor (Actor actor, float x0, float y0) {
		// Edges count as inside, so a touch exactly on the actor's right or top border still hits.
		return x0 >= actor.getX() && x0 <= actor.getX() + actor.getWidth() 
				&& y0 >= actor.getY() && y0 <= actor.getY() + actor.getHeight();
	}
	
	/**
	 * 
	 * Testa dois retangulos, a fim de verificar colisao
	 * 
	 * @param a actor A
	 * @param b actor B
	 * @return boolean TRUE caso exista intersecao
	 */
	public static boolean hit(Actor a, Actor b){
			
		r1.set(a.getX(), a.getY(), a.getWidth(), a.getHeight());
		r2.set(b.getX(), b.getY(), b.getWidth(), b.getHeight());
		
		// Strict comparisons mean actors that only share an edge do not collide; with a at x 0
		// width 10 and b at x 10, r1.x + r1.width > r2.x is 10 > 10, false.
		return r1.x < r2.x + r2.width && r1.x + r1.width > r2.x && r1.y < r2.y + r2.height && r1.y + r1.height > r2.y;
	}
	
	public static void addStateTime(float newState){
		stateTime += newState;
	}
	
	public static float getStateTime(){
		return stateTime;
	}
	
	//gera um numero aleatorio entre 0 e fator - 1
	public static int getNumero(int fator){
		// Math.random is in [0, 1), so for fator 3 the result is 0, 1 or 2; fator 0 always yields
		// 0.
		return (int)(Math.random() * fator);
	}
	
	//Desenha o texto linha a linha, a partir da posicao dada
	public static void desenhaTexto(SpriteBatch batch, String textoPar, float x, float y){
		
		// Each line is drawn one font height lower, so "a\nb" at y 100 puts b at y 82.
		String[] texto = textoPar.split("\n");
		
		for(String s : texto){
			BasicFunctions.fonte.draw(batch, s, x, y);
			y -= BasicFunctions.ALTURA_FONTE;
		}
		
	}
	
	public static void desenhaTexto(String texto, int posicao, SpriteBatch spriteBatch){
		// The baseline is 65 + 18 * posicao from the constants, so posicao 1 draws at y 83 and
		// posicao 2 at y 101.
		BasicFunctions.fonte.draw(spriteBatch, texto, 8, REFERENCIA_Y_TEXTOS + COMPENSASAO_TEXTO + (ALTURA_FONTE * posicao) - ALTURA_FONTE + ESPACO_ENTRE_LINHAS);
	}
	
	public static void desenhaBlocoTexto(String texto, int posicao, SpriteBatch spriteBatch){
		for(String linha : texto.split("\n")){
			desenhaTexto(linha, posicao, spriteBatch);
			// Decrementing the slot moves each following line one font height down the screen.
			posicao--;
		}
	}
	
	public static void desenhaBlocoTexto(String texto, int posicao, float x, SpriteBatch spriteBatch){
		for(String linha : texto.split("\n")){
			fonte.draw(spriteBatch, linha, x, REFERENCIA_Y_TEXTOS + COMPENSASAO_TEXTO + (ALTURA_FONTE * posicao) - ALTURA_FONTE + ESPACO_ENTRE_LINHAS);
			posicao--;
		}
	}
	
	public static void desenhaBlocoTexto(String texto, float y, SpriteBatch spriteBatch){
		for(String linha : texto.split("\n")){
			desenhaTexto(spriteBatch, linha, 8, y);
			y-= ALTURA_FONTE;
		}
	}
	
	public static void desenhaTexto(String texto, int posicao, float referencia, SpriteBatch spriteBatch){
		BasicFunctions.fonte.draw(spriteBatch, texto, 8, referencia + (ALTURA_FONTE * posicao));
	}
	
	//Salva um screenshot da tela e o compartilha
	public static void tirarFoto(GameScreen gameScreen){

		// Both attempts build the file name from the app name and the current time in
		// milliseconds, so each photo gets a new file.
		Assets.somFotoFlash.play();
		
		screenShot = null;
		path = null;
		
		if(Gdx.app.getType() == Application.ApplicationType.Android) {
			path = Gdx.files.getExternalStoragePath().concat(BasicFunctions.appName + System.currentTimeMillis() + ".png");
			screenShot = new FileHandle(new File(path));
		} else {
			screenShot = new FileHandle(Gdx.files.internal("./bin/".
					concat(BasicFunctions.appName + System.currentTimeMillis() + ".png")).file());
		}
		
		try {
			BasicFunctions.saveScreenshot(screenShot);
			// Sharing only happens after the PNG was written without throwing.
			gameScreen.getGameManager().metodosEspecificos.compartilharImagem(path);
		} catch (Exception e) {
			// On failure the save and share are retried once, with a fresh Android path; if that
			// also throws, an error message is shown instead.
			try {
				if(((Gdx.app.getType() == Application.ApplicationType.Android))) {
					path = Gdx.files.getExternalStoragePath().concat(BasicFunctions.appName + System.currentTimeMillis() + ".png");
					screenShot = new FileHandle(new File(path));
				}
				BasicFunctions.saveScreenshot(screenShot);
				gameScreen.getGameManager().metodosEspecificos.compartilharImagem(path);
				
			} catch (Exception ex) {	
				BasicFunctions.setMensagemNaTela(idioma.erroSalvarArquivo);
			}
		}
	}
	
	private static void saveScreenshot(FileHandle file) {
		try {
			// Any existing file is removed first and a failure to delete is ignored, so writeBytes
			// below overwrites from scratch.
			file.delete();
		} catch (GdxRuntimeException exc) {
		}

		Pixmap pixmap = getScreenshot(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		byte[] bytes;
		
		try {
			bytes = PNG.toPNG(pixmap);
			pixmap.dispose();
		} catch (IOException e) {
			e.printStackTrace();
			// When PNG encoding fails nothing is written and the error is only printed.
			return;
		}

		file.writeBytes(bytes, false);
	}
	
	private static Pixmap getScreenshot(int x, int y, int w, int h, boolean flipY) {
		// Pack alignment 1 makes glReadPixels write rows with no padding, so each row is exactly w
		// * 4 RGBA bytes, which the row copy below relies on.
		Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);

		final Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
		
		ByteBuffer pixels = pixmap.getPixels();
		
		Gdx.gl.glReadPixels(x, y, w, h, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels);
		
		final int numBytes = w * h * 4;
		
		byte[] lines = new byte[numBytes];
		
		// OpenGL returns the bottom row first, so rows are copied in reverse; with h 3 and w 2,
		// row 0 of lines comes from byte 16 of the buffer, the last row.
		if (flipY) {
			final int numBytesPerLine = w * 4;
			
			for (int i = 0; i < h; i++) {
				((Buffer) pixels).position((h - i - 1) * numBytesPerLine);
				pixels.get(lines, i * numBytesPerLine, numBytesPerLine);
			}
			((Buffer) pixels).clear();
			// The reordered rows overwrite the pixmap's own buffer, so the returned pixmap holds
			// the flipped image.
			pixels.put(lines);
		} else {
			((Buffer) pixels).clear();
			pixels.get(lines);
		}
		
		return pixmap;
	}
	
	public static boolean isUpdatTimeOk(){ 
		boolean atualiza = true;
		
		// Worked example: stateTime 0.05 with lastFrame 0 gives 0.05, at least FPS, so it updates
		// and lastFrame becomes 0.05 - (0.05 % 0.0333) = 0.0333; the leftover 0.0167 counts toward
		// the next update instead of being lost.
		if (stateTime - lastFrame < FPS) { 
			atualiza = false;
		} else {
			//Se for diferente
			if((stateTime - lastFrame) != FPS){
				//Retira a sobra, que dse n atualizada, e soma ao proximo frame
				lastFrame = stateTime - ((stateTime - lastFrame) % FPS); 
			} else {
				lastFrame = stateTime;
			}
		}
		
		return atualiza;
	} 
	
	public static void limpaMemoria(){
		// A collection is requested only when the Java heap exceeds 70% of the maximum memory the
		// runtime may use.
		if (Gdx.app.getJavaHeap() > Runtime.getRuntime().maxMemory() * .7f) {
			System.gc();
		}
	}
	
	public static int tryParseInt(String text) {
		// Any parse failure, including null or text like "12a", returns 0, so callers cannot tell
		// it apart from a real "0".
		Integer ret = 0;
		try {
			ret = Integer.parseInt(text);
		} catch (Exception e) {};	
		return ret;
	}
	
	public static float tryParseFloat(String text) {
		Float ret = 0.0f;
		try {
			ret = Float.parseFloat(text);
		} catch (Exception e) {};
		
		return ret;
	}
	
	public static void setMensagemNaTela(String msg){
		mensagemNaTela = null;
		// The message stays set until replaced; passing null clears it.
		mensagemNaTela = msg;
	}
	
	public static String getMensagemNaTela(){
		return mensagemNaTela;
	}
	
}
