/*
 * Picks a wallpaper for one of five parts of the house. The category buttons set the chosen part,
 * its title and the current button, and then call obterImagens. obterImagens refreshes the item
 * shown and marks it when its ID matches the one saved for that part in save_wallpapers, at
 * indexes 0 to 4. utilizarItem saves the item's ID through the setter for the chosen part and
 * plays a sound if sound is on. setScreen resets the stage to SALA and seeds item before loading
 * the wallpaper list.
 */
package com.mellelio.benny.view;

import static com.mellelio.benny.utils.BasicFunctions.ALTURA_IMAGEM_ITEM;
import static com.mellelio.benny.utils.BasicFunctions.LARGURA_IMAGEM_ITEM;
import static com.mellelio.benny.utils.BasicFunctions.REFERENCIA_Y_TEXTOS;
import static com.mellelio.benny.utils.BasicFunctions.X_IMAGEM_ITEM;
import static com.mellelio.benny.utils.BasicFunctions.Y_IMAGEM_ITEM;
import static com.mellelio.benny.utils.BasicFunctions.desenhaTexto;
import static com.mellelio.benny.utils.BasicFunctions.idioma;

import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.model.BasicItemStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;

/**
 * Aqui eu escolho os papéis de parede das partes da casa do Bob
 *
 */
public class WallpapersStage extends BasicItemStage 
{
	/**
	 * The order of the constants matches the save_wallpapers indexes 0 to 4 used in obterImagens.
	 */
	private enum PARTES_CASA{SALA, BANHEIRO, QUINTAL, CIDADE, JOGOS};
	
	private PARTES_CASA parteEscolhida = PARTES_CASA.SALA;
	/**
	 * Holds the "chosen" label while the item shown is the one saved for the current part, and is
	 * empty otherwise.
	 */
	private String parteSetTexto;
	private String titulo;
	
	/**
   * Construtor
   */
  public WallpapersStage(GameScreen gameScreen)
  {
  	super(gameScreen, false);
  	
  	infoBoard = Assets.infoBoard3Linhas;
  	
  	btnCat1 = new Button(5, 1, true, Assets.btnCasa, null);
    btnCat2 = new Button(5, 2, true, Assets.btnBanho, null); 
    btnCat3 = new Button(5, 3, true, Assets.btnQuintal, null);
    btnCat4 = new Button(5, 4, true, Assets.btnCidade, null);
    btnCat5 = new Button(5, 5, true, Assets.btnGame2, null);
    btnAjuda = null;
    
    titulo = idioma.sala;
  }
  
  //--------------------------------------------------------------------------------------------------

  /**
   * Método que desenha a tela dos Wallpapers.
   */
	public void drawCoreGame() 
  {
		// Rain is drawn only when climaTras is false. It is drawn before the board, so the board
		// covers it.
		if(!gameScreen.getGameManager().climaTras)drawChuva();
		
		getSpriteBatch().draw(infoBoard, 0, REFERENCIA_Y_TEXTOS, 320, infoBoard.getRegionHeight());
		getSpriteBatch().draw(getCurrentItemImagem(), X_IMAGEM_ITEM, Y_IMAGEM_ITEM, LARGURA_IMAGEM_ITEM, ALTURA_IMAGEM_ITEM);

    desenhaTexto(titulo, 3, getSpriteBatch());
    // Shows "---" when no item is loaded.
    desenhaTexto(item == null ? "---" : item.nome, 2, getSpriteBatch());    
    desenhaTexto(parteSetTexto, 1, getSpriteBatch());
    
    desenhaBotao(btnCat1);
    desenhaBotao(btnCat2);
    desenhaBotao(btnCat3);
    desenhaBotao(btnCat4);
    desenhaBotao(btnCat5);
    
    desenhaBotao(btnDireita);
    desenhaBotao(btnEsquerda);
  }
	
  //--------------------------------------------------------------------------------------------------

	public void utilizarItem()
	{
		// With no item loaded, nothing is saved and no sound plays.
		if(item != null)
		{
			switch(parteEscolhida)
		  {
				case SALA:
					gameScreen.getGameManager().setSalaWallpaper(item.ID);
				break;
					
				case BANHEIRO:
					gameScreen.getGameManager().setBanheiroWallpaper(item.ID);
				break;
					
				case QUINTAL:
					gameScreen.getGameManager().setQuintalWallpaper(item.ID);
				break;
					
				case CIDADE:
					gameScreen.getGameManager().setCidadeWallpaper(item.ID);
				break;
					
				case JOGOS:
					gameScreen.getGameManager().setJogosWallpaper(item.ID);
				break;
					
				// The default case falls back to the living room's setter.
				default:
					gameScreen.getGameManager().setSalaWallpaper(item.ID);
				break;
		  }
			
			// The label is set at once, so the screen shows the item as chosen without a fresh
			// obterImagens.
			parteSetTexto = idioma.parteDaCasaEscolhida;
			
			if(gameScreen.getGameManager().opcaoSom)Assets.somEditaParte.play();
		}
	}
	
	//--------------------------------------------------------------------------------------------------

	public void pressionouBack()
	{
	  callScreen(this, gameScreen.getGameManager().mainStage);
	}
	
	//--------------------------------------------------------------------------------------------------
  
  public void meuDispose()
  {
    superDispose();
  }
  
  //--------------------------------------------------------------------------------------------------

	public void obterImagens()
	{
		// Cleared before the refresh so a label from the previous item does not carry over.
		parteSetTexto = "";
		super.obterImagens();
		
		// item.ID is read without a null check, so this relies on super.obterImagens leaving an
		// item set.
		switch(parteEscolhida)
	  {
			case SALA:
				if(item.ID == gameScreen.getGameManager().save_wallpapers[0])
				{
					parteSetTexto = idioma.parteDaCasaEscolhida;
				}
			break;
			
			case BANHEIRO:
				if(item.ID == gameScreen.getGameManager().save_wallpapers[1])
				{
					parteSetTexto = idioma.parteDaCasaEscolhida;
				}
			break;
			
			case QUINTAL:
				if(item.ID == gameScreen.getGameManager().save_wallpapers[2])
				{
					parteSetTexto = idioma.parteDaCasaEscolhida;
				}
			break;
		
			case CIDADE:
				if(item.ID == gameScreen.getGameManager().save_wallpapers[3])
				{
					parteSetTexto = idioma.parteDaCasaEscolhida;
				}
			break;
		
			case JOGOS:
				if(item.ID == gameScreen.getGameManager().save_wallpapers[4])
				{
					parteSetTexto = idioma.parteDaCasaEscolhida;
				}
			break;
			
			default:
				if(item.ID == gameScreen.getGameManager().save_wallpapers[0])
				{
					parteSetTexto = idioma.parteDaCasaEscolhida;
				}
			break;
	  }
	}
	
	//--------------------------------------------------------------------------------------------------
	
	public void presionouBotoesPersonalizados()
	{
		// Only the first category hit changes the part, its title and the current button.
		if(encostouNoBotao(btnCat1, move.x, move.y))
    {
		  parteEscolhida = PARTES_CASA.SALA;
		  titulo = idioma.sala;
      btnCategoriaAtual = btnCat1;
    }
    else if(encostouNoBotao(btnCat2, move.x, move.y))
    {
    	parteEscolhida = PARTES_CASA.BANHEIRO;
    	titulo = idioma.banheiro;
      btnCategoriaAtual = btnCat2;
    }
    else if(encostouNoBotao(btnCat3, move.x, move.y))
    {
    	parteEscolhida = PARTES_CASA.QUINTAL;
    	titulo = idioma.quintal;
      btnCategoriaAtual = btnCat3;
    }
    else if(encostouNoBotao(btnCat4, move.x, move.y))
    {
    	parteEscolhida = PARTES_CASA.CIDADE;
    	titulo = idioma.cidade;
      btnCategoriaAtual = btnCat4;
    }
    else if(encostouNoBotao(btnCat5, move.x, move.y))
    {
    	parteEscolhida = PARTES_CASA.JOGOS;
    	titulo = idioma.jogos;
      btnCategoriaAtual = btnCat5;
    }
		
    // Runs even when no category was hit, so the label is recomputed for the current part on every
    // call.
    obterImagens();
	}
	
	
	//--------------------------------------------------------------------------------------------------
  
  public void setScreen()
  {
    gameScreen.getGameManager().metodosEspecificos.adMobOFF();

    // Every entry starts again on SALA, with its title and btnCat1 as the current category button.
    parteEscolhida = PARTES_CASA.SALA;
    titulo = idioma.sala;
		// item is seeded with the item of ID 52 before setItens loads the wallpaper list.
		item = gameScreen.getGameManager().pegarItemPeloID(52);
    setItens(Itens.WALLPAPERS, null);
    btnCategoriaAtual = btnCat1;
  }
}
