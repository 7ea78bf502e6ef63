/*
 * Draws the pet's status screen in three passes each frame. First a sprite batch draws the
 * background, buttons, info board, the name and the text rows. Then a ShapeRenderer draws the ten
 * status bars outside the batch. Last, a second batch pass draws the bar labels and the pet's
 * head. setScreen creates the renderer and colours that desenhaBarra uses, and meuDispose releases
 * them, so draw needs setScreen to have run first. Touches are unprojected into camera space and
 * sent either to another stage or to a platform call.
 */
package com.mellelio.benny.view;

import static com.mellelio.benny.utils.BasicFunctions.ALTURA_BANNER;
import static com.mellelio.benny.utils.BasicFunctions.CAMERA_WIDTH;
import static com.mellelio.benny.utils.BasicFunctions.REFERENCIA_Y_TEXTOS;
import static com.mellelio.benny.utils.BasicFunctions.desenhaTexto;
import static com.mellelio.benny.utils.BasicFunctions.idioma;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.screens.GameScreen;
import com.mellelio.benny.utils.Assets;

/**
 * Aqui eu vejo os status do Bob.
 * ou seja, os níveis do Bob
 *
 */
public class StatusStage extends BasicStage
{
  /**
   * Stays null until setScreen creates it, so a draw before setScreen fails as soon as
   * desenhaBarra runs.
   */
  private ShapeRenderer retanguloRenderer = null;
  private Color corBom1;
  private Color corBom2;
  private Color corMedio;
  private Color corRuim;
  private Color corBorda;
  private Color corFundoBarra;
  private Button btnWebsite = null;
  /**
   * Left edge of every bar. The bar width is 320 - 162 - 18 = 140 units, and the outline spans
   * from 161 to 304.
   */
  private float referenciaX = 162f;
  /**
   * The bar's height inside a 9-unit slot. (9 - 4.5) lifts the bar 4.5 units above the bottom of
   * its slot.
   */
  private float alturaBarra = 4.5f;
  
  /**
   * Construtor
   * 
   * 
   * @param gameScreen - a tela
   */
  public StatusStage(GameScreen gameScreen)
  {
    super(gameScreen);
    
    loadBackButton();
    
    // The fields inherited from the base class hold the leaderboards, achievements, shop and
    // social buttons, and touchDown dispatches on those same fields.
    btnAjuda = new Button(5, 2, false, Assets.btnLeaderboards, null);
    btnFoto = new Button(5, 3, false, Assets.btnConquistas, null); 
    btnScoreBoard = new Button(5, 4, false, Assets.btnShopBaixo, null);
    btnContinue = new Button(5, 5, false, Assets.btnSocial, null);
    // This button is built by size rather than by grid slot, so it spans the full camera width at
    // y = 430.
    btnWebsite = new Button(0f, 430f, CAMERA_WIDTH, ALTURA_BANNER, Assets.bannerWebsite);
    background = Assets.bgPadrao;
  }
  
  //--------------------------------------------------------------------------------------------------
  
  /**
   * Método de desenho da stage.
   */
  public void draw()
  {
    // The projection is set again each frame, so the batch follows the camera's current matrices.
    getSpriteBatch().setProjectionMatrix(getCamera().combined);
    getSpriteBatch().begin();
        
      drawBackground();
      desenhaBotao(btnBack);
      desenhaBotao(btnAjuda);
      desenhaBotao(btnFoto);
      desenhaBotao(btnScoreBoard);
      desenhaBotao(btnContinue);
        
      // The board is drawn after the buttons, so it covers them wherever they overlap. The texts
      // and the banner drawn later appear on top of it.
      getSpriteBatch().draw(Assets.infoBoard4Linhas, 0, 64, 320, 412);
      
      // The second argument is a row number. Rows 19 and 17 to 13 hold text, and rows 11 to 2 are
      // shared with the bars that desenhaBarra places at 18 units per row.
      desenhaTexto(gameScreen.getGameManager().nome, 19, getSpriteBatch());
      
      desenhaTexto(idioma.textoLevel + gameScreen.getGameManager().level, 17, getSpriteBatch());
      desenhaTexto(idioma.textoStatus + getStatus(), 16, getSpriteBatch());
      desenhaTexto(idioma.textoIdade + gameScreen.getGameManager().getIdade(), 15, getSpriteBatch());
      desenhaTexto(idioma.textoMoedas + gameScreen.getGameManager().getCoins(), 14, getSpriteBatch());
      desenhaTexto(idioma.textoXPoints + gameScreen.getGameManager().XPoints, 13, getSpriteBatch());
      
      desenhaBotao(btnWebsite);
      
    // The batch is ended before any bar is drawn, because the ShapeRenderer begins and ends its
    // own pass inside desenhaBarra.
    getSpriteBatch().end();
    
    // Rows 11 to 4 are scaled against maxValorStatus and use style 0. The plant rows 3 and 2 are
    // taken as already being 0 to 100 and use style 2.
    desenhaBarra(gameScreen.getGameManager().getEnergia(), 11, 0, false);
    desenhaBarra(gameScreen.getGameManager().getFome(), 10, 0, false);
    desenhaBarra(gameScreen.getGameManager().getCansaco(), 9, 0, false);
    desenhaBarra(gameScreen.getGameManager().getFelicidade(), 8, 0, false);
    desenhaBarra(gameScreen.getGameManager().getSaude(), 7, 0, false);
    desenhaBarra(gameScreen.getGameManager().getBanho(), 6, 0, false);
    desenhaBarra(gameScreen.getGameManager().getDisciplina(), 5, 0, false);
    desenhaBarra(gameScreen.getGameManager().morte, 4, 0, false);
    desenhaBarra(gameScreen.getGameManager().getPlanta(), 3, 2 , true);
    desenhaBarra(gameScreen.getGameManager().getMortePlanta(), 2, 2 , true);
        
    // The labels are drawn in a second batch pass after the bars, so the text sits over the filled
    // rectangles.
    getSpriteBatch().begin();
        
      desenhaTexto(idioma.textoEnergia, 11, getSpriteBatch());
      desenhaTexto(idioma.textoFome, 10, getSpriteBatch());
      desenhaTexto(idioma.textoCansaco, 9, getSpriteBatch());
      desenhaTexto(idioma.textoFelicidade, 8, getSpriteBatch());
      desenhaTexto(idioma.textoSaude, 7, getSpriteBatch());
      desenhaTexto(idioma.textoBanho, 6, getSpriteBatch());
      desenhaTexto(idioma.textoDisciplina, 5, getSpriteBatch());
      desenhaTexto(idioma.textoMorte, 4, getSpriteBatch());
      desenhaTexto(idioma.textoPlanta, 3, getSpriteBatch());
      desenhaTexto(idioma.textoMortePlanta, 2, getSpriteBatch());
      
      // Draws the pet's head at (192, 230) with a size of 128 by 148, on top of everything drawn
      // before it.
      gameScreen.getGameManager().getPet().drawCabecaPet(getSpriteBatch(), 192, 230, 128, 148);
        
    getSpriteBatch().end();
  }
  
  //--------------------------------------------------------------------------------------------------
  
  /**
   * Método que desenha as barras de status
   * 
   * @param porcentagem - float - porcentagem da barra
   * @param posicao - float - posição que o status deve estar
   * @param estiloBarra - int - seleciona o estilo da barra
   * @param alturaVariada - boolean - barra da planta, cujo valor já está na escala de 0 a 100
   */
  private void desenhaBarra(float porcentagem, float posicao, int estiloBarra, boolean alturaVariada)
  {
    // Turns the input into a 0 to 100 fill value, draws an outline and a grey track, and then
    // draws a coloured fill whose width is proportional to that value.
    float valorBarra;
    
    if(alturaVariada)
    {
      // Multiplying and then dividing by 100 leaves the value unchanged. For example, a plant
      // value of 75 fills 75%.
      valorBarra = (porcentagem * 100f) / 100f;
    }
    else
    {
      // Scales against the manager's maximum. For example, if the maximum were 200, an input of
      // 150 would give 75.
      valorBarra = (porcentagem * 100f) / gameScreen.getGameManager().maxValorStatus;
    }
    
    // Only the upper bound is clamped, so an input of 130 draws as a full bar.
    if(valorBarra > 100)
    {
      valorBarra = 100f;
    }
    
    retanguloRenderer.setProjectionMatrix(getCamera().combined);
    retanguloRenderer.begin(ShapeRenderer.ShapeType.Filled);
      retanguloRenderer.setColor(corBorda);
      // The outline starts 1 unit left of the track and 2 units below it, and it is 3 units wider
      // and taller. For row 11 the track's y is REFERENCIA_Y_TEXTOS + 198 - 10 + 4.5.
      retanguloRenderer.rect(referenciaX - 1, 
                             REFERENCIA_Y_TEXTOS + ( 
                             18f * posicao) - 10 + (9f - alturaBarra) - 2, (320f - referenciaX - 18f) + 3, alturaBarra + 3);
      retanguloRenderer.setColor(corFundoBarra);
      retanguloRenderer.rect(referenciaX, REFERENCIA_Y_TEXTOS + (18f * posicao) - 10 + (9f - alturaBarra), (320f - referenciaX - 18f), alturaBarra);
    
    // Values above 60 get a good colour, values above 30 the medium colour, and the rest red. A
    // value of exactly 60 is medium, and exactly 30 is red. Style 2 uses the green corBom1, and
    // every other style uses corBom2.
    if(valorBarra > 60)
    {
      switch(estiloBarra) 
      {
        case 0:
          retanguloRenderer.setColor(corBom2);
        break;

        case 1:
          retanguloRenderer.setColor(corBom2);
        break;
        
        case 2:
          retanguloRenderer.setColor(corBom1);
        break;
        
        default:
          retanguloRenderer.setColor(corBom2);
        break;
      }
    }
    else if(valorBarra > 30)
    {
      retanguloRenderer.setColor(corMedio);
    }
    else
    {
      retanguloRenderer.setColor(corRuim);
    }
    // The fill width is 140 × valor / 100. For example, a value of 50 draws a fill 70 units wide
    // starting at x = 162.
    retanguloRenderer.rect(referenciaX, REFERENCIA_Y_TEXTOS + (18f * posicao) - 10 + (9f - alturaBarra), (((320f - referenciaX - 18f) * valorBarra) / 100f) , alturaBarra);
    
    // Each bar opens and closes its own renderer pass, so draw makes ten begin/end pairs per
    // frame.
    retanguloRenderer.end();
  }
  
  //--------------------------------------------------------------------------------------------------
  
  /**
   * Método que retorna o texto do status do Bob
   * 
   * @return String - status atual do Bob
   */
  private String getStatus()
  {
    // Stays empty if bobStatus matches no case. A null bobStatus would throw a
    // NullPointerException at the switch.
    String mensagemStatus = "";
    
    switch(gameScreen.getGameManager().bobStatus) 
    {
      case NORMAL:
        mensagemStatus = idioma.normal;
      break;

      case CANSADO:
        mensagemStatus = idioma.cansado;
      break;

      case FOME:
        mensagemStatus = idioma.fome;
      break;

      case TRISTE:
        mensagemStatus = idioma.triste;
      break;
      
      case REBELDE:
        mensagemStatus = idioma.rebelde;
      break;
      
      case FEDENDO:
        mensagemStatus = idioma.fedendo;
      break;
      
      case FRACO:
        mensagemStatus = idioma.fraco;
      break;
      
      case SEM_SAUDE:
        mensagemStatus = idioma.semSaude;
      break;
      
      case DOENTE:
        mensagemStatus = idioma.doente;
      break;

      case CATAPORA:
        mensagemStatus = idioma.catapora;
      break;

      case GRIPE:
        mensagemStatus = idioma.gripe;
      break;
      
      case PELUDO:
        mensagemStatus = idioma.peludo;
      break;
      
      case DOR_DE_CABECA:
        mensagemStatus = idioma.dorDeCabeca;
      break;
      
      case DIARREIA:
        mensagemStatus = idioma.diarreia;
      break;
      
      case MORTO:
        mensagemStatus = idioma.morto;
      break;
    }
    
    return mensagemStatus;
  }
  
  //--------------------------------------------------------------------------------------------------
  
  /**
   * Método que trata o toque nos botões
   * 
   * @param x - coordenada x 
   * @param y - coordenada y 
   * @param pointer 
   * @param button 
   * 
   * @return boolean
   */
  public boolean touchDown (int x, int y, int pointer, int button)
  {
    // The touch is converted from screen pixels to camera coordinates, so the hit tests use the
    // same space the buttons are drawn in.
    move.set(x, y, 0);
    getCamera().unproject(move);
    
    // This is an else-if chain, so only the first button hit acts on a touch.
    if(encostouNoBotao(btnBack,  move.x, move.y))
    {
      // Back goes to the death stage while the pet is dead, and to the main stage otherwise.
      if(gameScreen.getGameManager().isMorto())
      {
        callScreen(this, gameScreen.getGameManager().morteStage);
      }
      else
      {
        callScreen(this, gameScreen.getGameManager().mainStage);
      }
    }
    else if(encostouNoBotao(btnAjuda, move.x, move.y))
    {
      gameScreen.getGameManager().metodosEspecificos.chamouLeaderBoards();
    }
    else if(encostouNoBotao(btnFoto, move.x, move.y))
    {
      gameScreen.getGameManager().metodosEspecificos.chamouAchievements();
    }
    else if(encostouNoBotao(btnContinue, move.x, move.y))
    {
      gameScreen.getGameManager().metodosEspecificos.chamouSocial();
    }
    else if(encostouNoBotao(btnScoreBoard, move.x, move.y))
    {
      gameScreen.getGameManager().metodosEspecificos.chamouLojaVirtual();
    }
    else if(encostouNoBotao(btnWebsite, move.x, move.y))
    {
      gameScreen.getGameManager().metodosEspecificos.chamaWebSite();
    }
    
    // Returns false for every touch, whether or not a button was hit.
    return false;
  }
  
  //--------------------------------------------------------------------------------------------------

  public void meuDispose()
  {
    // The renderer is disposed and the colours are cleared. setScreen rebuilds them all on the
    // next entry.
    retanguloRenderer.dispose();
    corBom1 = null;
    corBom2 = null;
    corMedio = null;
    corRuim = null;
    corBorda = null;
    corFundoBarra = null;
  }
  

  public void setScreen()
  {
    // Turns ads on and clears temClima when the stage is entered.
    gameScreen.getGameManager().metodosEspecificos.adMobON();

    gameScreen.getGameManager().temClima = false;
    
    // A new renderer and new colours are made on each entry, which pairs with meuDispose on exit.
    retanguloRenderer = new ShapeRenderer();
    
    corBom1 = new Color(0,.9f,0,1);
    corBom2 = new Color(0,.8f,1,1);
    corMedio = new Color(1,1,0,1);
    corRuim = new Color(1,0,0,1);
    corBorda = new Color(.9f,.9f,.9f,1);
    corFundoBarra = new Color(.5f,.5f,.5f,1);
    
    // During the tutorial, entering this stage shows the info3 text.
    if(gameScreen.getGameManager().tutorial)
    {
      gameScreen.getGameManager().setTextoInformacao(idioma.info3);
    }
  }
}
