/*
 * Shows the options screen: toggles for sound, vibration, background music, notifications and
 * tips, two language buttons, cloud account and save/load buttons passed to the platform methods
 * object, and link buttons. The constructor places buttons by column and y position. setScreen
 * picks between an exit button and a cloud-load button according to startScreen, then syncs the
 * toggles. touchDown acts on the first button hit and changes the game manager's options, then
 * always calls checkOptions and saves, so the toggles' look comes from the manager's state and not
 * from local fields. draw paints each option button with its label beside it.
 */
package com.mellelio.benny.view;

import com.badlogic.gdx.Gdx;
import com.mellelio.benny.enumerators.Idiomas;
import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public class OpcoesStage extends BasicStage{
	/**
	 * When true, setScreen removes the exit button and creates the cloud-load button, and the back
	 * button returns to the start screen instead of the main stage.
	 */
	public boolean startScreen = false;
	private Button btnSair;
	/**
	 * Added to every row's y value, so all rows move down together by 10 units; for example, the
	 * first row sits at 418 - 10 = 408.
	 */
	private int espacoEntreBotoes = -10;

	private Button btnFacebook;
	private Button btnGooglePlay;
	private Button btnWebsite;

	private Button btnSom;
	private Button btnNotificacoes;
	
	private Button btnVibracao;
	private Button btnMusicaFundo;
	
	// Linha 3
	private Button btnPortugues;
	private Button btnIngles;

	// Linha 4
	private Button btnLogInSWARM;
	private Button btnLogOutSWARM;
	
	// Linha 5
	private Button btnSalvarNuvemSWARM;
	private Button btnCarregaNuvemSWARM;
	
	// Linha 6
	private Button btnDicas;
	private Button btnPainelControleSWARM;
	
	public OpcoesStage(GameScreen gameScreen) {
		super(gameScreen);

		loadBackButton();
		background = Assets.bgOpcoes;
		
		btnFacebook = new Button(5, 2, false, Assets.btnFacebook, null);
		btnGooglePlay = new Button(5, 3, false, Assets.btnGooglePlay, null);
		btnWebsite = new Button(5, 4, false, Assets.btnWebsite, null);
		
		// Coluna 1
		btnSom = new Button(1, 418.0f + espacoEntreBotoes, Assets.somOn, Assets.somOff, true);
		btnNotificacoes = new Button(1, 356.0f + espacoEntreBotoes, Assets.notificacaoOn, Assets.notificacaoOff, true);

		// Coluna 3
		btnVibracao = new Button(3, 418.0f + espacoEntreBotoes,Assets.vibracaoOn, Assets.vibracaoOff, true);
		btnMusicaFundo = new Button(3, 356.0f + espacoEntreBotoes, Assets.getBtnMusica(), Assets.getBtnMusicaOff(), true);

		// LINHA 3
		btnPortugues = new Button(1, 294.0f + espacoEntreBotoes, Assets.portuguesOff, Assets.portuguesOn, true);
		btnIngles = new Button(3, 294.0f + espacoEntreBotoes, Assets.inglesOff, Assets.inglesOn, true);
		
		// LINHA 4
		btnLogInSWARM = new Button(1, 232.0f + espacoEntreBotoes, Assets.btnLoginSWARM, null, true);
		btnLogOutSWARM = new Button(3, 232.0f + espacoEntreBotoes, Assets.getBtnSairSWARM(), null, true);
		
		// LINHA 5
		btnSalvarNuvemSWARM = new Button(1, 170.0f + espacoEntreBotoes, Assets.btnSalvarSWARM, null, true);
		btnCarregaNuvemSWARM = new Button(3, 170.0f + espacoEntreBotoes, Assets.getBtnCarregaSWARM(), null, true);
		
		// LINHA 6
		btnDicas = new Button(3, 108.0f + espacoEntreBotoes, Assets.getBtnManual(), Assets.getBtnManualOff(), true);
		btnPainelControleSWARM = new Button(1, 108.0f + espacoEntreBotoes, Assets.btnSocial, null, true);
	}

	/**
	 * Syncs each toggle from the game manager. Touched means the option is off, or, for a language
	 * button, that it is the current language. This runs after every touch and in setScreen(),
	 * so it overrides any setTouched() made earlier in touchDown().
	 */
	public void checkOptions(){
		btnSom.setTouched(!gameScreen.getGameManager().opcaoSom);
		btnVibracao.setTouched(!gameScreen.getGameManager().opcaoVibracao);
		btnIngles.setTouched(gameScreen.getGameManager().idioma == Idiomas.enUS);
		btnPortugues.setTouched(gameScreen.getGameManager().idioma == Idiomas.ptBR);
		btnNotificacoes.setTouched(!gameScreen.getGameManager().opcaoNotificacao);
		btnDicas.setTouched(!gameScreen.getGameManager().opcaoDicas);

		// Checa pela música a ser reproduzida
		if (gameScreen.getGameManager().opcaoMusicaFundo == 1){
			btnMusicaFundo.setTouched(false);
		}
		else{
			btnMusicaFundo.setTouched(true);
			gameScreen.getGameManager().musicaFundo.stop();
		}
	}
	@Override
	public void draw() {
		// Drawing in camera space keeps button positions in the same coordinates that touchDown
		// unprojects into.
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
    	getSpriteBatch().begin();
    	drawBackground();
		
		// LINHA 1
		desenhaBotao(btnSom);
		desenhaLabel(BasicFunctions.idioma.som, btnSom);
		desenhaBotao(btnVibracao);
		desenhaLabel(BasicFunctions.idioma.vibracao, btnVibracao);
		
		// LINHA 2
		desenhaBotao(btnMusicaFundo);
		desenhaLabel(BasicFunctions.idioma.musica, btnMusicaFundo);		
		desenhaBotao(btnNotificacoes);
		desenhaLabel(BasicFunctions.idioma.notificacoes, btnNotificacoes);
		
		// LINHA 3
		desenhaBotao(btnPortugues);
		desenhaLabel(BasicFunctions.idioma.portugues, btnPortugues);
		desenhaBotao(btnIngles);
		desenhaLabel(BasicFunctions.idioma.ingles, btnIngles);
		
		desenhaBotao(btnLogInSWARM);
		desenhaLabel(BasicFunctions.idioma.logInSwarm, btnLogInSWARM);
		desenhaBotao(btnSalvarNuvemSWARM);
		desenhaLabel(BasicFunctions.idioma.salvarSwarm, btnSalvarNuvemSWARM);
		
		// This button is null unless the stage was opened from the start screen; desenhaLabel
		// skips null buttons.
		desenhaBotao(btnCarregaNuvemSWARM);
		desenhaLabel(BasicFunctions.idioma.carregarSwarm, btnCarregaNuvemSWARM);
		desenhaBotao(btnLogOutSWARM);
		desenhaLabel(BasicFunctions.idioma.logOffSwarm, btnLogOutSWARM);
    	
		// LINHA 6
		desenhaBotao(btnPainelControleSWARM);
		desenhaLabel(BasicFunctions.idioma.painelSwarm, btnPainelControleSWARM);
		desenhaBotao(btnDicas);
		desenhaLabel(BasicFunctions.idioma.dicas, btnDicas);
		
		// LINHA 7
		desenhaBotao(btnBack);
		desenhaBotao(btnGooglePlay);
		desenhaBotao(btnFacebook);
		desenhaBotao(btnWebsite);

		// Sair
		desenhaBotao(btnSair);
		getSpriteBatch().end();
	}
	@Override
	public boolean touchDown(int x, int y, int pointer, int button){
		// Screen pixels are turned into world coordinates before any hit test, so the checks match
		// the drawn layout.
		move.set(x, y, 0);
		getCamera().unproject(move);
		
		// LINHA 1
		if(encostouNoBotao(btnSom, move.x,move.y)){
			gameScreen.getGameManager().opcaoSom = gameScreen.getGameManager().opcaoSom ? false : true;
			// Called after the flip so the new sound setting takes effect on the music right away.
			gameScreen.getGameManager().tocarMusicaFundo();
		}
		else if(encostouNoBotao(btnVibracao, move.x,move.y)){
			gameScreen.getGameManager().opcaoVibracao = gameScreen.getGameManager().opcaoVibracao ? false : true;
			// Vibrates for 250 ms as feedback, and only when vibration has just been turned on.
			if(gameScreen.getGameManager().opcaoVibracao){Gdx.input.vibrate(250);}
		}

		else if(encostouNoBotao(btnNotificacoes, move.x,move.y)){
			gameScreen.getGameManager().opcaoNotificacao = gameScreen.getGameManager().opcaoNotificacao ? false : true;
		}
		else if(encostouNoBotao(btnIngles, move.x,move.y)){
			// These setTouched calls are overwritten by checkOptions at the end of touchDown,
			// which gives the same result from idioma.
			btnIngles.setTouched(true);
			btnPortugues.setTouched(false);
			gameScreen.getGameManager().idioma = Idiomas.enUS;
			// Items are reloaded after the language changes, and pending tip messages are cleared.
			gameScreen.getGameManager().carregaItens();
			limpaDicas();
		}
		else if(encostouNoBotao(btnPortugues, move.x,move.y)){
			btnPortugues.setTouched(true);
			btnIngles.setTouched(false);
			gameScreen.getGameManager().idioma = Idiomas.ptBR;
			gameScreen.getGameManager().carregaItens();
			limpaDicas();
			
		}
		else if(encostouNoBotao(btnCarregaNuvemSWARM, move.x, move.y)){
			gameScreen.inicializado = false;
			gameScreen.getGameManager().metodosEspecificos.promptCarregarNuvemSwarm(gameScreen);
		}
		else if(encostouNoBotao(btnLogOutSWARM, move.x, move.y)){
			gameScreen.getGameManager().metodosEspecificos.promptLogOffSWARM();}
		
		else if(encostouNoBotao(btnDicas, move.x,move.y)){
			gameScreen.getGameManager().opcaoDicas = gameScreen.getGameManager().opcaoDicas ? false : true;
			// Tips are cleared only when the option has just been switched off.
			if (!gameScreen.getGameManager().opcaoDicas){
				limpaDicas();
			}
		}
		else if(encostouNoBotao(btnLogInSWARM, move.x, move.y)){gameScreen.getGameManager().metodosEspecificos.logInSwarm();}
		else if(encostouNoBotao(btnSalvarNuvemSWARM, move.x, move.y)){gameScreen.getGameManager().metodosEspecificos.salvarNuvemSwarm(gameScreen.getGameManager());}
		else if(encostouNoBotao(btnBack, move.x,move.y)){
			
			if(startScreen){callScreen(this, gameScreen.getGameManager().startScreen);}
			else{callScreen(this, gameScreen.getGameManager().mainStage);}
			
		}
		else if(encostouNoBotao(btnSair, move.x, move.y)){
			//TODO verificar necessidade
			gameScreen.getGameManager().salvaDadosGerais();
			gameScreen.inicializado = false;
			// Saves first, then builds a new StartScreen and shows it in place of the old one.
			gameScreen.getGameManager().startScreen = new StartScreen(gameScreen);
			callScreen(this, gameScreen.getGameManager().startScreen);
		}
		else if(encostouNoBotao(btnGooglePlay, move.x, move.y)){gameScreen.getGameManager().metodosEspecificos.chamaGooglePlay();}
		
		else if(encostouNoBotao(btnWebsite, move.x, move.y)){gameScreen.getGameManager().metodosEspecificos.chamaWebSite();}
		else if(encostouNoBotao(btnPainelControleSWARM, move.x, move.y)){gameScreen.getGameManager().metodosEspecificos.chamouSocial();}
		else if(encostouNoBotao(btnFacebook, move.x, move.y)){gameScreen.getGameManager().metodosEspecificos.chamaFacebook();}
		
		else if(encostouNoBotao(btnMusicaFundo, move.x, move.y)){
			// The current track is stopped before the toggle, so switching music never leaves the
			// old track playing.
			gameScreen.getGameManager().musicaFundo.stop();
			// Alterna entre música ligada (1) e desligada (0)
			if (gameScreen.getGameManager().opcaoMusicaFundo > 0){
				gameScreen.getGameManager().opcaoMusicaFundo = 0;
			}
			else{
				gameScreen.getGameManager().opcaoMusicaFundo ++;
			}
			
			// Case 1 selects the first background track. Every other value stops playback and
			// shows the button as touched.
			switch(gameScreen.getGameManager().opcaoMusicaFundo){
				case 1:
					gameScreen.getGameManager().musicaFundo = Assets.backMusic1;
					btnMusicaFundo.setTouched(false);
					break;
				default:
					//desenha botao sem seleção
					gameScreen.getGameManager().musicaFundo.stop();
					btnMusicaFundo.setTouched(true);
					break;
			}
			// Tocar a nova música selecionada
			gameScreen.getGameManager().tocarMusicaFundo();
		}
		
		// This sync and save run after every touch, even one that hits no button.
		checkOptions();
		gameScreen.getGameManager().salvaDadosGerais();
		// Returns false whether or not a button was hit.
		return false;
	}
	
	/**
	 * Used after a language change and when tips are turned off. The null check lets it run before
	 * the message queue exists.
	 */
	private void limpaDicas(){
		// Limpa a mensagem atual que está sendo exibida
		gameScreen.getGameManager().textoInformativo = null;
		
		// Limpa as demais mensagens
		if (gameScreen.getGameManager().textosInformativos != null){
			gameScreen.getGameManager().textosInformativos.clear();
		} 
		
		// Evita que o sistema fique mostrando avisos na tela para o usuário
		gameScreen.getGameManager().informacao = false;
	}
	@Override
	public void meuDispose() {
	}

	@Override
	public void setScreen() {
		gameScreen.getGameManager().temClima = false; // Desabilita a chuva/neve.
		
		// Rebuilding the load button on each showing brings it back if an earlier showing set it
		// to null.
		if (startScreen){
			btnSair = null;
			btnCarregaNuvemSWARM = new Button(3, 170.0f + espacoEntreBotoes, Assets.getBtnCarregaSWARM(), null, true);
			
		} else {
			btnSair = new Button(5, 5, false, Assets.btnOff, null);
			btnCarregaNuvemSWARM = null;
		}
		
		checkOptions();
	}
	// desenhaLabel
	private void desenhaLabel(String label, Button btn){
		// The label starts at the button's right edge, 18 units above its vertical middle; for
		// example, a button at y 408 with height 50 puts the text at y 451.
		if(btn != null){
			BasicFunctions.desenhaTexto(getSpriteBatch(),label, btn.getX()+btn.getWidth(),18+btn.getY()+btn.getHeight()/2);
		}
	}
}
