/*
 * Scene2d actor for on-screen buttons, holding default, touched and disabled images, optional
 * looping animations, and touched and enabled flags that callers set. Each constructor places the
 * button on a fixed grid, such as a four- or five-column row, a three-column map layout or an
 * option menu, or takes explicit bounds for items. getImage picks the image to draw from the
 * flags: disabled wins over touched, and touched wins over default. It reads an animation frame
 * instead of a static image only when getImageFromAnimation(true) has been called. Hit testing is
 * done elsewhere against the actor's bounds.
 */
package com.mellelio.benny.model;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;

public class Button extends Actor {
	public TextureRegion imageDisabled;
	public TextureRegion imageTouch;
	public TextureRegion imageDefault;
	/**
	 * Read only when getImageFromAnimation has been switched on.
	 */
	Animation animationTouch;
	Animation animationDefault;
	/**
	 * Default size for the constructors that take no size.
	 */
	float largura=BasicFunctions.BOTAO_MEDIO;
	float altura=BasicFunctions.BOTAO_MEDIO;
	/**
	 * Own position fields kept alongside the actor bounds. Some callers read these directly when
	 * drawing.
	 */
	float x=0;
	float y=0;
	private boolean touched = false;
	private boolean enabled = true;
	private boolean getImageFromAnimation = false;


	/****** BUTTON PARA ITENS ******/
	public Button(float x, float y, float largura, float altura, TextureRegion imagemDefault) {

		this.x=x;
		this.y=y;
		this.largura=largura;
		this.altura=altura;
		enabled = true;
		// A null default image falls back to the invisible image, so an enabled, untouched item
		// button always has something to draw.
		if (imagemDefault == null) {
			imageDefault = Assets.imagemInvisivel;
		} else {
			imageDefault = imagemDefault;
		}
		setBounds(x, y, largura, altura);
	}


	// map button
	public Button(int coluna, float y) {
		imageDefault = Assets.imagemInvisivel;
		imageTouch = null;
		touched = false;
		enabled = true;
		// Three map columns about 106.67 units apart. Any column other than 1 or 2 goes to the
		// third.
		switch (coluna) {

		case 1:
			x = 24f;
			break;
		case 2:
			x = 130.66666f;
			break;
		default:
			x = 237.33333f;
			break;
		}

	
		this.y = y;
		setBounds(x, y, largura, altura);
	}

	public void setTouchedAnimation(Animation animacao) {
		animationTouch = animacao;

	}

	/**
	 * botao com tamanho 62 quando vertical, 80 caso contrario
	 * 
	 * @param coluna
	 * @param y
	 * @param imagemDefault
	 * @param imagemTocada
	 * @param vertical
	 */
	public Button(int coluna, float y, TextureRegion imagemDefault,
			TextureRegion imagemTocada, boolean vertical) {

		this.imageDefault = imagemDefault;
		this.imageTouch = imagemTocada;
		touched = false;
		enabled = true;

		this.y = y;

		if (vertical) {

			// In the vertical layout only columns 1 and 3 set x; any other column keeps x at 0.
			switch (coluna) {

			case 1:
				x = 0;
				break;
			case 3:
				x = 160;
				break;

			}

			setBounds(x, y, BasicFunctions.BOTAO_OPCOES, BasicFunctions.BOTAO_OPCOES);
		} else {

			// The horizontal layout has four columns 80 units apart, and an unlisted column keeps
			// x at 0.
			switch (coluna) {

			case 1:
				x = 0;
				break;
			case 2:
				x = 80;
				break;
			case 3:
				x = 160;
				break;
			case 4:
				x = 240;
				break;

			}

			setBounds(x, y, BasicFunctions.BOTAO_JOGOS, BasicFunctions.BOTAO_JOGOS);
		}

	}

	// botao normal
	public Button(int quantidadeBotoes, int coluna, boolean control,
			TextureRegion imagemDefault, TextureRegion imagemTocada) {

		this.imageDefault = imagemDefault;
		this.imageTouch = imagemTocada;
		// The disabled look reuses the touched image, so it is null when no touched image is
		// given.
		imageDisabled = imagemTocada;
		touched = false;
		enabled = true;

		// Four buttons sit 64 apart from x 32, centred in the 320-wide screen. Five or any other
		// count fill 0 to 256. An unlisted column keeps x at 0.
		switch (quantidadeBotoes) {

		case 4:
			switch (coluna) {

			case 1:
				x = 32;
				break;
			case 2:
				x = 96;
				break;
			case 3:
				x = 160;
				break;
			case 4:
				x = 224;
				break;

			}
			break;

		case 5:
			switch (coluna) {

			case 1:
				x = 0;
				break;
			case 2:
				x = 64;
				break;
			case 3:
				x = 128;
				break;
			case 4:
				x = 192;
				break;
			case 5:
				x = 256;
				break;

			}
			break;

		default:
			switch (coluna) {

			case 1:
				x = 0;
				break;
			case 2:
				x = 64;
				break;
			case 3:
				x = 128;
				break;
			case 4:
				x = 192;
				break;
			case 5:
				x = 256;
				break;

			}
			break;
		}

		// control selects the top row; otherwise the button goes in the bottom row.
		if (control) {
			y = BasicFunctions.BOTAO_CIMA_Y;
		} else {
			y = BasicFunctions.BOTAO_BAIXO_Y;
		}
		setBounds(x, y, largura, altura);
	}

	public Button(int opcao, float y, Animation animacaoDefault,
			Animation animacaoToque) {

		//chama o construtor com imagens e seta as ANIMATIONS
		this(opcao,y,new TextureRegion(),null, false);

		this.animationDefault = animacaoDefault;
		this.animationTouch = animacaoToque;

	}
	
	/**
	 * Clears references only; the textures themselves are not disposed.
	 */
	public void meuDispose(){
		imageDisabled=null;
		imageTouch=null;
		imageDefault=null;
		animationTouch=null;
		animationDefault=null;
	}

	public void setTouched(boolean tocado) {
		this.touched = tocado;
	}

	public boolean isTouched() {
		return touched;
	}

	public void setEnabled(boolean enable) {
		this.enabled = enable;
	}

	public boolean isEnabled() {

		return enabled;
	}

	public void getImageFromAnimation(boolean getImageFromAnimation) {
		this.getImageFromAnimation = getImageFromAnimation;
	}

	public TextureRegion getImage() {
		return getImageFromAnimation ? getAnimationImage() : getStaticImage();
	}

	public TextureRegion getStaticImage() {

		// Example: a disabled button that is also touched returns imageDisabled. This can be null,
		// and desenhaBotao skips a null image.
		return !enabled ? imageDisabled : touched ? imageTouch : imageDefault;
	}

	public TextureRegion getAnimationImage() {

		// Frames loop with the shared state time. The animation for the current state must be set,
		// or getKeyFrame is called on null.
		return !enabled ? imageDisabled : touched ? animationTouch
				.getKeyFrame(BasicFunctions.getStateTime(), true)
				: animationDefault.getKeyFrame(BasicFunctions.getStateTime(),
						true);
	}

	public void setTouchedImage(TextureRegion tocada) {
		this.imageTouch = tocada;
	}



}
