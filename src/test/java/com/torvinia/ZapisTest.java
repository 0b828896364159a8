/*
 * Checks the save store on a fresh application. It starts empty and createEntry adds one row.
 * updateEntry then replaces that row's credits, lines and five reel values instead of adding a
 * row, so rozmiarWaznyJest stays at 1.
 */
package com.torvinia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZapisTest {

	@Test
	public void theStoreKeepsOneRowThatUpdatesChange() {
		Zapis save = new Zapis(RuntimeEnvironment.getApplication()).open();
		assertEquals(0, save.rozmiarWaznyJest());
		save.createEntry(700, 11, 22, 33, 44, 55, 6);
		assertEquals(1, save.rozmiarWaznyJest());
		assertEquals(700, save.getKredyty());
		assertEquals(6, save.getLinie());
		save.updateEntry(42, 1, 2, 3, 4, 5, 9);
		assertEquals(1, save.rozmiarWaznyJest());
		assertEquals(42, save.getKredyty());
		assertEquals(9, save.getLinie());
		assertArrayEquals(new int[] {1, 2, 3, 4, 5},
				new int[] {save.getB1(), save.getB2(), save.getB3(), save.getB4(), save.getB5()});
		save.close();
	}
}
