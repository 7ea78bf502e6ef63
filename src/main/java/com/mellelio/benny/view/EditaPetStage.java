/*
 * Pet-part editor that lists one category of parts and starts the list on the part the pet is
 * wearing. On entry, and after each item is applied in utilizarItem, save_partesPet is copied into
 * a backup. Back copies the backup over save_partesPet and reloads the body parts, so a part that
 * was only browsed and not applied is undone.
 */
package com.mellelio.benny.view;

import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.model.BasicPartesStage;
import com.mellelio.benny.model.Item;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;

public class EditaPetStage extends BasicPartesStage {

	private int count = 0, idParte = 0;
	
	/**
	 * Together, the copies in setScreen, utilizarItem and pressionouBack run without an exception
	 * only when save_partesPet has exactly 12 entries.
	 */
	private int[] save_partesPet_bkp = new int[12];

	public EditaPetStage(GameScreen gameScreen) {
		super(gameScreen, false);
	}

	private void encontraIndexParaNavegacao() {
		count = 0;
		idParte = 0;
		navegacao = 0;
		
		// Maps the category to its slot in save_partesPet, e.g. CABELO reads slot 10; no case
		// reads slot 8 or 11, and any other category gives id 0.
		switch (categoriaAtual) {
		case SAPATO:
			idParte = gameScreen.getGameManager().save_partesPet[7];
			break;
		case SHORTE:
			idParte = gameScreen.getGameManager().save_partesPet[6];
			break;
		case BLUSA:
			idParte = gameScreen.getGameManager().save_partesPet[5];
			break;
		case CORPO:
			idParte = gameScreen.getGameManager().save_partesPet[4];
			break;
		case CABECA:
			idParte = gameScreen.getGameManager().save_partesPet[3];
			break;
		case OLHOS:
			idParte = gameScreen.getGameManager().save_partesPet[1];
			break;
		case BOCA:
			idParte = gameScreen.getGameManager().save_partesPet[2];
			break;
		case ACESSORIOS_CABECA:
			idParte = gameScreen.getGameManager().save_partesPet[0];
			break;
		case CABELO:
			idParte = gameScreen.getGameManager().save_partesPet[10];
			break;
		case COSTAS:
			idParte = gameScreen.getGameManager().save_partesPet[9];
			break;
		default:
			idParte = 0;
			break;
		}

		item = gameScreen.getGameManager().pegarItemPeloID(idParte);
		navegacao = 0;
		// Example: itens = [A tipo X, B tipo Y, C tipo X where C is item] gives count 1 after A, B
		// is skipped, and at C navegacao = 1. With no matching item, navegacao stays 0.
		if (item != null) {
			// Walks itens in order and stops at the item object itself; count counts only
			// same-tipo entries, so navegacao becomes the worn part's position in the category.
			for (Item i : itens) {
				if (i != item) {
					if (i.tipo == item.tipo) {
						if (i.ID == idParte) {
							navegacao = count;
						}
						count++;
					}
				} else {
					navegacao = count;
					break;
				}
			}
		}
	}

	@Override
	public void reset() {
		// Recomputes the start position whenever the base stage resets.
		encontraIndexParaNavegacao();
	}

	@Override
	public void drawCoreGame() {
		drawBackground();
		desenhaBotao(btnBack);
		// PET
		gameScreen.getGameManager().getPet().drawPet(getSpriteBatch(), gameScreen.getGameManager().getPet().getX(), gameScreen.getGameManager().getPet().getY(), gameScreen.getGameManager().getPet().getWidth(), gameScreen.getGameManager().getPet().getHeight());
		desenhaBotao(btnAnt);
		// Of the part buttons, only the one at idxBotao is drawn.
		desenhaBotao(botoes.get(idxBotao));
		desenhaBotao(btnNext);
		desenhaBotao(btnWebsite);
	}

	@Override
	public void pressionouBack() {
		// Undoes any part not applied since the last backup, then reloads so the pet shows the
		// restored parts.
		System.arraycopy(save_partesPet_bkp, 0, gameScreen.getGameManager().save_partesPet, 0, save_partesPet_bkp.length);
		gameScreen.getGameManager().carregaPartesDoCorpo();
		
		callScreen(this, gameScreen.getGameManager().mainStage);
	}

	@Override
	public void meuDispose() {
		superDispose();
	}

	@Override
	public void utilizarItem() {
		System.arraycopy(gameScreen.getGameManager().save_partesPet, 0, save_partesPet_bkp, 0, gameScreen.getGameManager().save_partesPet.length);
		if (gameScreen.getGameManager().opcaoSom) {
			Assets.somEditaParte.play();
		}
	}

	@Override
	public void setScreen() {
		super.setScreen();
		encontraIndexParaNavegacao();	
			// itens must not be empty: with no match navegacao is 0, so the first entry is
			// selected.
			item = itens.get(navegacao);
		
		// Taken after the selection so it holds the parts worn on entering the editor.
		System.arraycopy(gameScreen.getGameManager().save_partesPet, 0, save_partesPet_bkp, 0, gameScreen.getGameManager().save_partesPet.length);
	}
}
