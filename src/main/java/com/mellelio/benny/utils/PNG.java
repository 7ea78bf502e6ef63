/*
 * Turns a Pixmap into the bytes of a PNG file: every row is prefixed with filter type 0 and
 * deflated into one IDAT, and IHDR and IEND are written around it. escreveChunk writes each chunk
 * as its length, type, data and a CRC32 over type and data.
 */
package com.mellelio.benny.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import com.badlogic.gdx.graphics.Pixmap;

/**
 * Codifica um Pixmap como PNG RGBA de 8 bits (usado pela foto da tela)
 */
public final class PNG {

	public static byte[] toPNG(Pixmap pixmap) throws IOException {
		int largura = pixmap.getWidth();
		int altura = pixmap.getHeight();

		//Cada linha comeca pelo filtro 0 (nenhum), seguido dos pixels RGBA
		ByteArrayOutputStream linhas = new ByteArrayOutputStream();
		DeflaterOutputStream deflater = new DeflaterOutputStream(linhas);
		// One buffer is reused for every row; index 0 is never written, so it stays 0 (no filter).
		// A row 2 pixels wide takes 1 + 2*4 = 9 bytes.
		byte[] linha = new byte[1 + largura * 4];
		for (int y = 0; y < altura; y++) {
			for (int x = 0; x < largura; x++) {
				int rgba = pixmap.getPixel(x, y);
				// getPixel returns RGBA8888, so the shifts take red, green, blue and alpha from
				// the highest byte down.
				linha[1 + x * 4] = (byte) (rgba >>> 24);
				linha[2 + x * 4] = (byte) (rgba >>> 16);
				linha[3 + x * 4] = (byte) (rgba >>> 8);
				linha[4 + x * 4] = (byte) rgba;
			}
			deflater.write(linha);
		}
		// finish writes the rest of the compressed stream; without it the IDAT data read next
		// would be cut short.
		deflater.finish();

		ByteArrayOutputStream cabecalho = new ByteArrayOutputStream();
		DataOutputStream ihdr = new DataOutputStream(cabecalho);
		ihdr.writeInt(largura);
		ihdr.writeInt(altura);
		//8 bits por canal, cor RGBA, compressao, filtro e entrelacamento padrao
		ihdr.write(new byte[] { 8, 6, 0, 0, 0 });

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		DataOutputStream saida = new DataOutputStream(png);
		saida.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		escreveChunk(saida, "IHDR", cabecalho.toByteArray());
		escreveChunk(saida, "IDAT", linhas.toByteArray());
		escreveChunk(saida, "IEND", new byte[0]);
		return png.toByteArray();
	}

	/**
	 * The CRC32 is 32 bits and fits in a long; the int cast keeps those 32 bits for writeInt.
	 */
	private static void escreveChunk(DataOutputStream saida, String tipo, byte[] dados) throws IOException {
		CRC32 crc = new CRC32();
		crc.update(tipo.getBytes("US-ASCII"));
		crc.update(dados);
		saida.writeInt(dados.length);
		saida.writeBytes(tipo);
		saida.write(dados);
		saida.writeInt((int) crc.getValue());
	}
}
