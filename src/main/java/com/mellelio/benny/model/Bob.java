/*
 * Actor for the pet, built from layered texture regions that are all drawn at the same rectangle,
 * with blinking and jumping driven by petUpdate each frame. setPartes swaps clothing and body
 * parts and disposes the texture of each part it replaces. The drawing methods stack the layers
 * from back to front, and the bath view leaves out the back piece, the clothes and the head
 * accessory. pula only starts a jump; petUpdate moves the actor up and down in fixed steps until
 * it lands back at its starting y.
 */
package com.mellelio.benny.model;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public class Bob extends Actor {
	public TextureRegion corpo;
	public TextureRegion statusCorpo;
	public TextureRegion shorte;
	public TextureRegion blusa;
	public TextureRegion sapato;
	public TextureRegion cabeca;
	public TextureRegion statusCabeca;
	public TextureRegion olhos;
	public TextureRegion boca;
	public TextureRegion acessoriosCabeca;
	public TextureRegion cabelo;
	public TextureRegion costas;
	
	/**
	 * The constructor turns this into an absolute peak y: 50 + 80 = 130.
	 */
	private float alturaPulo = 50;
	/**
	 * Units moved per petUpdate call while rising or falling.
	 */
	private float passoPulo = 10;
	private float timer;
	/**
	 * Seconds the eyes stay drawn between one-frame blinks.
	 */
	private float olhoAbertoTime = 3;
	private boolean pulando = false;
	private boolean subindo = false;
	private boolean desenhaOlho = false;
	/**
	 * Resting y that a jump lands back on.
	 */
	private float yOriginal;

	public Bob() {
		setBounds(40, 80, BasicFunctions.LARGURA_PET, BasicFunctions.ALTURA_PET);
		yOriginal = getY();
		alturaPulo += getY();

	}

	/**
	 * metodo para setar as partes do bob; partes nulas sao mantidas
	 * 
	 * @param acessoriosCabeca
	 * @param olhos
	 * @param boca
	 * @param cabeca
	 * @param corpo
	 * @param blusa
	 * @param shorte
	 * @param sapato
	 * @param cabelo
	 * @param costas
	 */
	public void setPartes(Item acessoriosCabeca, Item olhos, Item boca,
			Item cabeca, Item corpo, Item blusa, Item shorte, Item sapato,
			Item cabelo, Item costas) {

		// For every part, a null argument keeps the current region. A non-null one first disposes
		// the whole texture behind the current region, so that texture must not be in use
		// elsewhere.
		if (acessoriosCabeca != null) {
			if (this.acessoriosCabeca != null) {
				this.acessoriosCabeca.getTexture().dispose();
			}
			this.acessoriosCabeca = acessoriosCabeca
					.getImagemPadraoPartesCorpo();
		}

		if (olhos != null) {
			if (this.olhos != null) {
				this.olhos.getTexture().dispose();
			}
			this.olhos = olhos.getImagemPadraoPartesCorpo();

		}

		if (boca != null) {
			if (this.boca != null) {
				this.boca.getTexture().dispose();
			}
			this.boca = boca.getImagemPadraoPartesCorpo();

		}

		if (cabeca != null) {
			if (this.cabeca != null) {
				this.cabeca.getTexture().dispose();
			}
			this.cabeca = cabeca.getImagemPadraoPartesCorpo();

		}

		if (corpo != null) {
			if (this.corpo != null) {
				this.corpo.getTexture().dispose();
			}
			this.corpo = corpo.getImagemPadraoPartesCorpo();

		}
		
		if (cabelo != null) {
			if (this.cabelo != null) {
				this.cabelo.getTexture().dispose();
			}
			this.cabelo = cabelo.getImagemPadraoPartesCorpo();

		}
		
		if (blusa != null) {
			if (this.blusa != null) {
				this.blusa.getTexture().dispose();
			}
			this.blusa = blusa.getImagemPadraoPartesCorpo();

		}
		
		if (shorte != null) {
			if (this.shorte != null) {
				this.shorte.getTexture().dispose();
			}
			this.shorte = shorte.getImagemPadraoPartesCorpo();

		}
		
		if (sapato != null) {
			if (this.sapato != null) {
				this.sapato.getTexture().dispose();
			}
			this.sapato = sapato.getImagemPadraoPartesCorpo();

		}
		
		if (costas != null) {
			if (this.costas != null) {
				this.costas.getTexture().dispose();
			}
			this.costas = costas.getImagemPadraoPartesCorpo();

		}

	}

	/**
	 * Only sets flags; the movement happens in petUpdate. Calling it mid-air restarts the climb
	 * from the current y.
	 */
	public void pula(boolean som) {
		// animacao de pulo
		pulando = true;
		subindo = true;
		if (som) {
			Assets.somPulo.play();
		}

	}

	public void drawPet(SpriteBatch batch, float x, float y, float largura,
			float altura) {

		// Layers go from back to front: back piece, body, body status, shoes, shorts, shirt, then
		// the head group on top.
		if (costas != null) {
			batch.draw(costas, x, y, largura, altura);
		}
		if (corpo != null) {
			batch.draw(corpo, x, y, largura, altura);
		}

		if (statusCorpo != null) {
			batch.draw(statusCorpo, x, y, largura, altura);
		}
		
		if (sapato != null) {
			batch.draw(sapato, x, y, largura, altura);
		}

		if (shorte != null) {
			batch.draw(shorte, x, y, largura, altura);
		}

		if (blusa != null) {
			batch.draw(blusa, x, y, largura, altura);
		}

		// primeiro desenho a cabeca, depois o acessorio
		drawCabecaPetComAcessorio(batch, x, y, largura, altura);

	}

	/**
	 * The bath view draws only the body, the body status and the bare head, with no back piece,
	 * clothes or accessory.
	 */
	public void drawPetBanho(SpriteBatch batch, float x, float y,
			float largura, float altura) {

		if (corpo != null) {
			batch.draw(corpo, x, y, largura, altura);
		}

		if (statusCorpo != null) {
			batch.draw(statusCorpo, x, y, largura, altura);
		}

		// desenha a cabeca sem o acessorio
		drawCabecaPet(batch, x, y, largura, altura);

	}

	/**
	 * desenha a cabeca do bob com o acessorio
	 * 
	 * @param spriteBatch
	 * @param x
	 * @param y
	 * @param largura
	 * @param altura
	 */
	public void drawCabecaPetComAcessorio(SpriteBatch spriteBatch, float x,
			float y, float largura, float altura) {

		drawCabecaPet(spriteBatch, x, y, largura, altura);

		if (acessoriosCabeca != null) {
			spriteBatch.draw(acessoriosCabeca, x, y, largura, altura);
		}

	}

	public void drawCabecaPet(SpriteBatch spriteBatch, float x, float y,
			float largura, float altura) {
		

		if (cabeca != null) {
			spriteBatch.draw(cabeca, x, y, largura, altura);
		}
		
		// Eyes are drawn only while desenhaOlho is true, which petUpdate clears for blinks.
		if (olhos != null && desenhaOlho) {
			spriteBatch.draw(olhos, x, y, largura, altura);
		}

		if (boca != null) {
			spriteBatch.draw(boca, x, y, largura, altura);
		}
		
		if (statusCabeca != null) {
			spriteBatch.draw(statusCabeca, x, y, largura, altura);
		}
		
		if (cabelo != null) {
			spriteBatch.draw(cabelo, x, y, largura, altura);
		}

		
	}

	public void petUpdate() {
		// controle do olho (abre e fecha)
		if (BasicFunctions.getStateTime() - timer > olhoAbertoTime) {
			desenhaOlho = false;
			timer = BasicFunctions.getStateTime();
		} else {
			desenhaOlho = true;
		}

		// controle do pulo
		if (pulando) {
			if (subindo) {
				if (getY() < alturaPulo) {
					this.setY(getY() + passoPulo);
				} else {
					subindo = false;
				}
			} else {
				this.setY(getY() - passoPulo);

				if (getY() <= yOriginal) {
					this.setY(yOriginal);
					pulando = false;
				}

			}
		}

	}
	
	/**
	 * Only drops the references without disposing textures. A later setPartes therefore has
	 * nothing to dispose for these parts.
	 */
	public void meuDispose(){
		corpo=null;
		statusCorpo=null;
		shorte=null;
		blusa=null;
		sapato=null;
		cabeca=null;
		statusCabeca=null;
		olhos=null;
		boca=null;
		acessoriosCabeca=null;
		cabelo=null;
		costas=null;
	}

}
