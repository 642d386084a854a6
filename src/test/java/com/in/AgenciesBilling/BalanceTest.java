/*
 * Opens the balance screen from home with a paired printer and checks the listed customers and the
 * total. It then prints through the confirm dialog, reads both the printed text and the printed
 * file, and goes back home.
 */
package com.in.AgenciesBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.GridView;

import org.junit.Test;

public class BalanceTest extends AppDriver {

    @Test
    public void balancesListTheCustomersWithABalanceAndPrintThem() throws Exception {
        home(1);
        pairPrinter();
        click(R.id.btnbalance);
        assertEquals(2, ((GridView) activity.findViewById(R.id.gridbalanceentry)).getAdapter().getCount());
        // 2320.5 is 1500.00 for RAMESH STORES plus 820.50 for KUMAR TRADERS, the two grid rows.
        assertEquals("2320.5", text(R.id.lblbalanceall));
        click(R.id.btnPrintBN);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(printed().contains("RAMESH STORES           1500.00"));
        assertTrue(printed().contains("Total Balance :          2320.50"));
        String file = printedFile();
        assertTrue(file.contains("KUMAR TRADERS            820.50"));
        click(R.id.btnbackBN);
        assertTrue(screen() instanceof homepagefragment);
    }
}
