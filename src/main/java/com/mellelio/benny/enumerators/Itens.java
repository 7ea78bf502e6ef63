/*
 * Lists the item categories that BasicItemStage switches on to choose an image and a pet slot.
 */
package com.mellelio.benny.enumerators;

public enum Itens {

	COMIDA, BEBIDA, NATURAL, SALGADO, DOCE, TAREFA, ITEM, SEMENTE, REMEDIO,

	SAPATO, SHORTE, BLUSA, CORPO, CABECA, OLHOS, BOCA, ACESSORIOS_CABECA, CABELO, COSTAS,

	WALLPAPERS
}
