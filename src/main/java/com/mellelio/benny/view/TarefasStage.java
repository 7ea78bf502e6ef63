/*
 * Lists the task items. On entry the base setup runs, and then the TAREFA items are loaded.
 * Drawing goes to drawTelaItens with the reward label. Back returns to the main stage, and the
 * stage adds no buttons of its own.
 */
package com.mellelio.benny.view;

import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.model.BasicItemStage;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

/**
 * Aqui eu compro as quests do Bob
 *
 */
public class TarefasStage extends BasicItemStage 
{
	
	/**
   * Construtor
   */
  public TarefasStage(GameScreen gameScreen)
  {
  	super(gameScreen, false);
  	
  	// Uses the three-line board in place of the base class's default board.
  	infoBoard = Assets.infoBoard3Linhas;
  }
  
  //--------------------------------------------------------------------------------------------------

  /**
   * Método que desenha a tela das Tarefas.
   */
	public void drawCoreGame() 
  {
		// Passes the reward text as the label shown with each task.
		drawTelaItens(false, true, BasicFunctions.idioma.textoRecompensa);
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
  
	/**
	 * Left empty, so only the base class's buttons react to touches here.
	 */
	public void presionouBotoesPersonalizados() { }

  //--------------------------------------------------------------------------------------------------
  
  public void setScreen()
  {
    // The base setup runs before the task list is loaded by setItens.
    super.setScreen();
    setItens(Itens.TAREFA, null);
  }
}
