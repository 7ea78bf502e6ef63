/*
 * Runs new-game setup. The constructor opens a native text prompt for a name. Cancel returns to
 * the start screen, blank input prompts again, and a valid name resets and seeds the game manager
 * and loads three prologue images. Once nome is set, update runs a timed slideshow that changes
 * the background and caption every animationDuration seconds, then frees the images and moves to
 * the main stage.
 */
package com.mellelio.benny.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.Mensagem;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

import java.util.GregorianCalendar;

public class SetupScreen extends BasicStage implements Input.TextInputListener {
	
	private String nome = null;
	private String textoAnimacao = null;

	private int pagina = 0;
	/**
	 * Counts the slides down; once it reaches 0 and the next delay passes, the prologue ends.
	 */
	private int totalPaginas = 3;
	
	private float startTime = 0f;
	private float animationDuration = 6;

	TextureRegion cena1;
	TextureRegion cena2;
	TextureRegion cena3;
	
	public SetupScreen(GameScreen gameScreen) {
		super(gameScreen);
		
		background = Assets.bgPadrao;
		Gdx.input.getTextInput(this, BasicFunctions.idioma.textoTituloNome, nome);
	}
	@Override
	public void draw() {
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
    	getSpriteBatch().begin();
    	drawBackground();
    	
    	if(textoAnimacao != null){
    		BasicFunctions.desenhaBlocoTexto(textoAnimacao, 1, getSpriteBatch());
    	}
		getSpriteBatch().end();
	}
	
	@Override
	public void meuDispose() {
		if (cena1 != null){cena1.getTexture().dispose();}
		if (cena2 != null){cena2.getTexture().dispose();}
		if (cena3 != null){cena3.getTexture().dispose();}
		
	}
	@Override
	public void setScreen() {
	}
	@Override
	public void canceled() {
		// Usuário clicou no botão cancelar, volta para a tela inicial.
		callScreen(this,gameScreen.getGameManager().startScreen);
	}
	@Override
	public void input(String text) {
		if (text.trim().isEmpty()){
			Gdx.input.getTextInput(this, BasicFunctions.idioma.textoTituloNome, nome);
		} else {
			// The textures are loaded only after a name is accepted. They are freed at the end of
			// the slideshow in update, or in meuDispose if they exist.
			cena1 = new TextureRegion(new Texture(Gdx.files.internal("images/prologo1.png")));
			cena2 = new TextureRegion(new Texture(Gdx.files.internal("images/prologo2.png")));
			cena3 = new TextureRegion(new Texture(Gdx.files.internal("images/prologo3.png")));
			
			// Limita o nome a 16 caracteres.
			if (text.length() > 16){
				nome = text.substring(0, 16);
			} else {
				nome = text;
			}
			
			// The start screen is disposed before the game data is reset and rebuilt.
			gameScreen.getGameManager().startScreen.dispose();
			gameScreen.getGameManager().limpaDados();
			gameScreen.getGameManager().carregaItens();
			gameScreen.getGameManager().checkClimaTime();
			gameScreen.getGameManager().setClima();
			gameScreen.getGameManager().setNome(nome.toUpperCase());
			gameScreen.getGameManager().dataNasc = new GregorianCalendar();
			gameScreen.getGameManager().criaMascot();
			gameScreen.getGameManager().habilitaItensInicioJogo();
			
			// Busca os wallpapers das telas
			gameScreen.getGameManager().getSalaWallpaper();
			gameScreen.getGameManager().getBanheiroWallpaper();
			gameScreen.getGameManager().getQuintalWallpaper();
			gameScreen.getGameManager().getCidadeWallpaper();
			gameScreen.getGameManager().getJogosWallpaper();
			

		
			gameScreen.getGameManager().salvaDadosGerais();
			gameScreen.getGameManager().metodosEspecificos.enviarNotificacao(new Mensagem(nome.toUpperCase(),BasicFunctions.idioma.textoBoasVindas));
			// The message queue is emptied so the tutorial starts with info1 followed by info2.
			gameScreen.getGameManager().textosInformativos.clear();
			gameScreen.getGameManager().tutorial = true;
			gameScreen.getGameManager().setTextoInformacao(BasicFunctions.idioma.info1);
			gameScreen.getGameManager().setTextoInformacao(BasicFunctions.idioma.info2);
		}
	}

	@Override
	public void update() {
		if (nome != null){
			
			// Because startTime starts at 0, the first slide waits only until the state time
			// passes animationDuration.
			if((BasicFunctions.getStateTime()-startTime) > animationDuration) {
				if (totalPaginas == 0){
					background = Assets.bgPadrao;
					cena1.getTexture().dispose();
					cena2.getTexture().dispose();
					cena3.getTexture().dispose();
					
					callScreen(this,gameScreen.getGameManager().mainStage);
					return;
				} else {
					totalPaginas --; 
				}
				
				// The countdown 2, 1, 0 shows scenes 1, 2, 3 in order, while pagina supplies
				// captions 0, 1, 2.
				switch (totalPaginas){
				case 1:
					background = cena2;
					break;
				case 2:
					background = cena1;
					break;
				default:
					background = cena3;
					break;
				
				}
				lerTextosDaAnimacao();
				// The timer is reset after each slide, so every slide stays on screen for
				// animationDuration seconds.
				startTime = BasicFunctions.getStateTime();
			}
		}
	}
	
	private void lerTextosDaAnimacao(){
		// The guard limits caption reads to indexes 0 to 2. pagina still goes up, so a later call
		// leaves the last caption in place.
		if (pagina < 3){
			textoAnimacao = BasicFunctions.idioma.animacaoInicial[pagina];
		}
		
		pagina++;
	}
}
