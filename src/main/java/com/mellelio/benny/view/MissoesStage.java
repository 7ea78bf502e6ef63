/*
 * The missions screen. setScreen reads the current mission's row from idioma.missoes, and
 * missaoAtual is 1-based. draw shows the mission text, its cost in XPoints and the player's
 * balance. Pressing the mission button checks that the required item is held and that enough
 * points are available. It then deducts the cost, enables the reward item, unlocks the matching
 * achievement, advances missaoAtual and saves. missaoCompleta allows one completion per visit, and
 * setScreen clears it.
 */
package com.mellelio.benny.view;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.SwarmConsts;

public class MissoesStage extends BasicStage{

	/**
	 * Cached from the current mission row by readItensFile; all three are zero once every mission
	 * is done.
	 */
	private int XPoints, idItemNecessario, idItemHabilitar;
	private String textoMissao = null;
	/**
	 * Once set, further presses are blocked and the header shows the mission just finished.
	 */
	private boolean missaoCompleta = false;
	private TextureRegion infoBoard;
	private Button btnMissao;

	public MissoesStage(GameScreen _gameScreen){
		super(_gameScreen);
		
		loadBackButton();
		loadAjudaButton();

		infoBoard = Assets.infoBoard4Linhas;
		// Missions share the default background and the 4-line information board with the shop.
		background = Assets.bgPadrao;

		btnMissao = new Button(5, 5, false, Assets.btnUsar, null);
	}

	@Override
	public void draw() {
		
		getSpriteBatch().setProjectionMatrix(getCamera().combined);
		getSpriteBatch().begin();
		drawBackground();

		desenhaBotao(btnBack);
		desenhaBotao(btnMissao);
		
		getSpriteBatch().draw(infoBoard, 5, 60, 310, 412);
		
		getSpriteBatch().end();
		getSpriteBatch().begin();
		
		BasicFunctions.desenhaBlocoTexto(textoMissao, 20, getSpriteBatch());

		BasicFunctions.desenhaTexto(	BasicFunctions.idioma.textoGasta + XPoints,
				2, getSpriteBatch());
		
		BasicFunctions.desenhaTexto(	BasicFunctions.idioma.textoXPoints + gameScreen.getGameManager().XPoints,
				1, getSpriteBatch());

		// missaoAtual has already been incremented at this point, so 1 is subtracted. For example,
		// finishing mission 3 leaves missaoAtual at 4, and the header shows 3.
		if(missaoCompleta){
			BasicFunctions.desenhaTexto(BasicFunctions.idioma.textoMissao +
					(gameScreen.getGameManager().missaoAtual - 1) +
					BasicFunctions.idioma.textoCompleta,
					22, getSpriteBatch());
		}else if(gameScreen.getGameManager().missaoAtual <= BasicFunctions.idioma.missoes.length){
			BasicFunctions.desenhaTexto(BasicFunctions.idioma.textoMissao +
					gameScreen.getGameManager().missaoAtual + ":",
					22, getSpriteBatch());
		}

		getSpriteBatch().end();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {

		// COLOCA AS COORDENADAS EM PIXELS PARA USAR NAS VERIFICACOES
		move.set(x, y, 0f);
		getCamera().unproject(move);

		if(encostouNoBotao(btnBack, move.x, move.y)){
			// Back always returns to the city stage, whatever state the mission is in.
			callScreen(this, gameScreen.getGameManager().cidadeStage);
		}else
			if(encostouNoBotao(btnMissao, move.x, move.y) &&
					gameScreen.getGameManager().missaoAtual <= BasicFunctions.idioma.missoes.length &&
					!missaoCompleta){

				// The required item only has to have a quantity above zero; it is not consumed.
				if(gameScreen.getGameManager().pegarItemPeloID(idItemNecessario).quantidade > 0){

					// An equal balance is enough. For example, 50 points against a cost of 50
					// leaves 0.
					if(gameScreen.getGameManager().XPoints >= XPoints){
						gameScreen.getGameManager().XPoints -= XPoints;
						item = gameScreen.getGameManager().pegarItemPeloID(idItemHabilitar);
						// The reward is looked up by id, and a missing item is skipped rather than
						// dereferenced.
						if(item != null) item.habilitado = true;

						// Missions 1 to 15 map to their own achievements; any higher number
						// unlocks nothing.
						switch (gameScreen.getGameManager().missaoAtual) {
						case 1:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_1_COMPLETE_ID);
							break;
						case 2:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_2_COMPLETE_ID);
							break;
						case 3:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_3_COMPLETE_ID);
							break;
						case 4:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_4_COMPLETE_ID);
							break;
						case 5:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_5_COMPLETE_ID);
							break;
						case 6:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_6_COMPLETE_ID);
							break;
						case 7:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_7_COMPLETE_ID);
							break;
						case 8:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_8_COMPLETE_ID);
							break;
						case 9:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_9_COMPLETE_ID);
							break;
						case 10:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_10_COMPLETE_ID);
							break;
						case 11:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_11_COMPLETE_ID);
							break;
						case 12:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_12_COMPLETE_ID);
							break;
						case 13:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_13_COMPLETE_ID);
							break;
						case 14:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_14_COMPLETE_ID);
							break;
						case 15:
							gameScreen.getGameManager().metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MISSION_15_COMPLETE_ID);
							break;
						default:
							break;
						}	
						gameScreen.getGameManager().missaoAtual++;
						// Saved after the deduction, unlock and next mission, so all persist together.
						gameScreen.getGameManager().salvaDadosGerais();
						// This is set only after a successful completion. Both failure branches
						// below leave it false, so the player can retry.
						missaoCompleta = true;

						if(gameScreen.getGameManager().opcaoSom) Assets.somEditaParte.play();
					}else{
						// Each failure shows its own message and also calls negacao.
						BasicFunctions.setMensagemNaTela(	BasicFunctions.idioma.textoSemPontosX);
						gameScreen.getGameManager().negacao();
					}
				}else{
					BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoSemItemOculto);
					gameScreen.getGameManager().negacao();
				}
			}
		return false;
	}

	@Override
	public void meuDispose() {
	}

	private void readItensFile(){
		// Past the last row, for example missaoAtual 16 with 15 missions, there is nothing to
		// index, so the fields are zeroed and the all-complete text is shown.
		if(gameScreen.getGameManager().missaoAtual > BasicFunctions.idioma.missoes.length){
			idItemNecessario = 0;
			idItemHabilitar = 0;
			XPoints = 0;
			textoMissao = BasicFunctions.idioma.todasMissoesCompletas;
		}else{

			//Guarda a linha que diz referencia a missao atual
			String [] missaoItem = BasicFunctions.idioma.missoes[gameScreen.getGameManager().missaoAtual-1];
			idItemNecessario = Integer.parseInt(missaoItem[0]);
			idItemHabilitar = Integer.parseInt(missaoItem[1]);
			XPoints = Integer.parseInt(missaoItem[2]);
			textoMissao = missaoItem[3];
		}
	}

	@Override
	public void setScreen() {
		// Weather is switched off while this screen is shown.
		gameScreen.getGameManager().temClima = false;
		readItensFile();
		// The latch is cleared on every entry, so the next mission can be completed on the
		// following visit.
		missaoCompleta = false;
	}
}
