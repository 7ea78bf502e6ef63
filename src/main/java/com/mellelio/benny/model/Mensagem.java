/*
 * Holds a message title, body and numeric id; the id stays 0 unless the three-argument constructor
 * sets it.
 */
package com.mellelio.benny.model;

/**
 * Classe que representa uma mensagem, com titulo e texto
 */

public class Mensagem {

	private String titulo;
	private String mensagem;
	private int id;

	public Mensagem(String titulo, String mensagem) {
		this.mensagem = mensagem;
		this.titulo = titulo;
		this.id = 0;
	}

	public Mensagem(int id, String titulo, String mensagem) {
		// Delegates first, so the id of 0 set there is then overwritten.
		this(titulo, mensagem);
		this.id = id;
	}

	public String getMensagem() {
		return mensagem;
	}

	public String getTitulo() {
		return titulo;
	}
	
	public int getId() {
		return id;
	}

	public String replaceNaMensagem(String ori, String des) {
		// Returns a new string; the stored message is not changed.
		return mensagem.replace(ori, des);
	}
	
	public void setTituloMensagem(String titulo, String mensagem) {
		this.titulo = titulo;
		this.mensagem = mensagem;
	}
}
