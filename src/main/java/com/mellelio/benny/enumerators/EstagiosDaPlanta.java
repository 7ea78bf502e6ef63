/*
 * Declares five fixed constants and no fields or behaviour.
 */
package com.mellelio.benny.enumerators;

public enum EstagiosDaPlanta {
	FASE1, FASE2, FASE3, FASE4, PLANTA_MORTA
}
