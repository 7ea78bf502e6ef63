/*
 * Declares two fixed constants and no fields or behaviour.
 */
package com.mellelio.benny.enumerators;

public enum Idiomas {
	ptBR, enUS
}
