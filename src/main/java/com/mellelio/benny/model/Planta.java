package com.mellelio.benny.model;

import java.util.Iterator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.EstagiosDaPlanta;
import com.mellelio.benny.utils.BasicFunctions;

/**
 * Classe que representa a planta do jogo, com a animacao da fase atual
 * 
 *
 */
public class Planta extends Actor {

	private TextureRegion currentFrame; // FRAME ATUAL DA PLANTA
	public Array<TextureRegion> faseSpriteSheet; // RECORTE DE IMAGEM DA
													// PLANTINHA
	public EstagiosDaPlanta estagioDaPlanta;
	private Animation faseAnimation;
	private float animationSpeed = 0.05f;


	public int itemID = 0; // Quando criar o objeto, devo definir qual item eh

	

	public Planta(int itemID) {

		this.itemID = itemID;

	}

	/**
	 * Must be called before getCurrentFrame, because faseAnimation is null until then. Only one
	 * frame is added, so the animation always shows this image.
	 */
	public void setAnimacoesPlanta(String imagePath) {
		// SETO A ANIMACAO DA FASE A PARTIR DA IMAGEM INFORMADA
		TextureRegion imagem = new TextureRegion(new Texture(Gdx.files.internal(imagePath)));

		faseSpriteSheet = new Array<TextureRegion>(4);

		faseSpriteSheet.add(imagem);
		faseAnimation = new Animation(animationSpeed, faseSpriteSheet, 2);

		// O CURRENT FRAME SÓ SERA DETERMINADO AQUI, AO TERMINAR DE INICIALIZAR
		// O SPRITE
		currentFrame = faseSpriteSheet.get(0);
	}

	// GETS
	public TextureRegion getCurrentFrame() {
		// The frame is recomputed on every call from the shared state time, looping.
		update();
		return currentFrame;
	}

	private void update() {
		// SETA O CURRENT FRAME DE ACORDO COM A ANIMACAO ATUAL
		currentFrame = faseAnimation.getKeyFrame(BasicFunctions.getStateTime(), true);
	}

	/**
	 * The caller must call this once the plant is no longer drawn. Null regions and null textures
	 * are skipped.
	 */
	public void dispose() {
		// QUANDO TERMINAR DE USAR AS TEXTURAS DA PLANTA, O CALLER
		// DA CLASSE DEVE
		// FAZER OS DISPOSES DE ACORDO, E PARA ISSO ESTARA USANDO ESSE METODO
		// AQUI
		if (faseSpriteSheet != null) {
			Iterator<TextureRegion> it = faseSpriteSheet.iterator();
			while (it.hasNext()) {
				TextureRegion textureRegion = it.next();
				if (textureRegion != null) {
					if (textureRegion.getTexture() != null) {
						textureRegion.getTexture().dispose();
					}
				}
			}
		}
	}

}
