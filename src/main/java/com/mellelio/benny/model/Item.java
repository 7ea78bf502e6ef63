/*
 * Holds an item's fixed stats and cost, plus a mutable name, quantity, type and flags. Each image
 * getter loads a picture by the numeric ID from a different images subfolder.
 */
package com.mellelio.benny.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.mellelio.benny.enumerators.Itens;

/**
 * Classe que representa os itens do jogo
 *
 */
public class Item {

	public final int ID;
	public final int peso;
	public final int cansaco;
	public final int disciplina;
	public final int saude;
	public final int fome;
	public final int felicidade;
	public final int energia;
	public final int preco;
	public String nome;
	public int quantidade;
	public Itens tipo;
	public boolean habilitado = false;
	public boolean quantitativo = false;
	public final int gosto;

	// CONSTRUTOR SO COM O NOME (OS ATRIBUTOS FICAM ZERADOS)
	public Item(String nome) {
		// Name-only items keep every final stat at 0 and leave tipo null, so getTipo returns null
		// and the image getters look for files named 0.png.
		this.nome = nome;
		this.ID = 0;
		this.peso = 0;
		this.cansaco = 0;
		this.disciplina = 0;
		this.saude = 0;
		this.fome = 0;
		this.felicidade = 0;
		this.energia = 0;
		this.preco = 0;
		this.gosto = 0;

	}

	public Item(String nome, Itens tipo, boolean quantitativo, int ID, int preco, int energia, int felicidade, int fome,
			int saude, int disciplina, int cansaco, int peso, int gosto) {
		this.nome = nome;
		this.tipo = tipo;
		this.quantitativo = quantitativo;
		this.ID = ID;
		this.preco = preco;
		this.energia = energia;
		this.felicidade = felicidade;
		this.fome = fome;
		this.saude = saude;
		this.disciplina = disciplina;
		this.cansaco = cansaco;
		this.peso = peso;
		// Every new item starts disabled whatever the other arguments say.
		this.habilitado = false;
		this.gosto = gosto;
	}

	public Itens getTipo() {
		return tipo;
	}

	public TextureRegion getImagemPadraoPartesCorpo() {
		
		// Each call loads a brand-new Texture that the caller owns and must dispose. For example,
		// ID 12 loads images/partes/12.png.
		return(new TextureRegion(new Texture(Gdx.files.internal("images/partes/" + ID + ".png"))));
	}
	
	public TextureRegion getImagemPadrao() {

		// Same as above but straight under images, so ID 12 reads images/12.png.
		return(new TextureRegion(new Texture(Gdx.files.internal("images/" + ID + ".png"))));
	}

	public TextureRegion getImagemWallpapers() {

		return(new TextureRegion(new Texture(Gdx.files.internal("images/wallpapers/" + ID + ".png"))));
	}
	
	public TextureRegion getImagemAlimento() {
		// The remaining getters follow the same pattern under the alimentos, tarefas and bazar
		// subfolders. Each call makes another Texture, even for an ID already loaded.
		return(new TextureRegion(new Texture(Gdx.files.internal("images/alimentos/" + ID + ".png"))));
	}
	
	public TextureRegion getImagemTarefas() {
		return(new TextureRegion(new Texture(Gdx.files.internal("images/tarefas/" + ID + ".png"))));
	}
	
	public TextureRegion getImagemBazar() {
		return(new TextureRegion(new Texture(Gdx.files.internal("images/bazar/" + ID + ".png"))));
	}
}
