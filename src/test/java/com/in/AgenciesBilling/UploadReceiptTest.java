/*
 * Drives the app through its receipt screen to save receipts, then opens the receipt upload grid
 * and checks what the grid lists. It also checks how the mode filters and totals react, what Print
 * sends to the printer, what the Edit or Del label does, and what an upload sends to the
 * in-process server held in server. Each test clears the bill-wise flag first where it needs to,
 * then goes home, saves its receipts with takeReceipt, and only then opens the grid, which lists
 * what was saved.
 */
package com.in.AgenciesBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;


import com.in.AgenciesBilling.Model.ReceiptBill;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import officeserver.OfficeServer;

public class UploadReceiptTest extends AppDriver {

    @Test
    public void gridListsTheCompanysReceiptsFiltersThemAndShowsTheTotals() throws Exception {
        // The bill-wise flag is cleared here, so takeReceipt saves plain receipts and the grid
        // labels them Edit rather than Del.
        notBillWise();
        home(2);
        // ANAND PROVISIONS is saved before the company is switched, so it is not among the three
        // rows the grid shows below.
        takeReceipt("ANAND PROVISIONS", "999", "", "", "");
        // The three receipts after this line are one each of cash, cheque with a less amount, and
        // RTGS, so each mode filter has exactly one row to keep.
        select(R.id.cmbCompany, "SRI BALAJI AGENCIES");
        takeReceipt("RAMESH STORES", "300", "", "", "");
        takeReceipt("KUMAR TRADERS", "200", "55", "", "10");
        takeReceipt("NEW INDIA MART", "", "", "150", "");
        click(R.id.btnuploadreceipt);
        assertEquals(3, rows());
        assertEquals("CASH", cell(0, R.id.lblmode));
        View mode = row(R.id.gridreceiptentry, 0).findViewById(R.id.lblmode);
        // The cast needs the mode cell's background to be a ColorDrawable and throws otherwise;
        // the cash row must carry this exact colour.
        assertEquals(0xFF3358FF, ((ColorDrawable) mode.getBackground()).getColor());
        assertEquals("CQ+LESS", cell(1, R.id.lblmode));
        // The cheque row's amount adds its less amount: 200 + 10 gives 210.0.
        assertEquals("210.0", cell(1, R.id.lblAmountR));
        assertEquals("RTGS", cell(2, R.id.lblmode));
        assertTotals("300.0", "200.0", "150.0", "10.0");
        // Filters and expected customers pair by index, and each click is checked on its own, so
        // the less filter finds KUMAR TRADERS again.
        int[] filters = {R.id.chkcash, R.id.chkcheque, R.id.chkrtgs, R.id.chkless};
        String[] shown = {"RAMESH STORES", "KUMAR TRADERS", "NEW INDIA MART", "KUMAR TRADERS"};
        for (int f = 0; f < filters.length; f++) {
            click(filters[f]);
            // The expected name is passed as the assertion message, so a failure shows which
            // filter went wrong.
            assertEquals(shown[f], 1, rows());
            assertEquals(shown[f], cell(0, R.id.lblcustomerNameRC));
        }
        // The totals follow the visible rows. After the less filter, only KUMAR TRADERS shows, so
        // cash and RTGS drop to 0.0 while cheque 200.0 and less 10.0 remain.
        assertTotals("0.0", "200.0", "0.0", "10.0");
        click(R.id.chkAllR);
        assertEquals(3, rows());
    }

    @Test
    @Config(shadows = PrinterDevice.class)
    public void printPrintsTheSummaryWithTheFirstCompanysHeader() throws Exception {
        notBillWise();
        home(1);
        pairPrinter();
        takeReceipt("RAMESH STORES", "300", "", "", "");
        takeReceipt("KUMAR TRADERS", "200", "55", "", "");
        click(R.id.btnuploadreceipt);
        click(R.id.btnPrintR);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The header lines come from the first company's row; the totals are 300 cash plus 200
        // cheque, which gives 500.00.
        for (String line : new String[]{"SRI BALAJI AGENCIES", "12 MARKET STREET", "RECEIPT DETAILS",
                "RAMESH STORES           CASH", "KUMAR TRADERS           CHEQUE",
                "Total CASH :             300.00", "Total Cheque :           200.00", "Total Amount :           500.00"}) {
            assertTrue(line, printed().contains(line));
        }
        String file = printedFile();
        assertTrue(file.contains("Total Amount :           500.00"));
        // printing again closes the last print's connection
        click(R.id.btnPrintR);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Two prints give two sockets; only the newer one may still be connected.
        assertEquals(2, printerSockets().size());
        assertFalse(printerSockets().get(0).isConnected());
        assertTrue(printerSockets().get(1).isConnected());
    }

    @Test
    public void editLabelOpensANotBillWiseReceiptOrDeletesIt() throws Exception {
        notBillWise();
        home(1);
        takeReceipt("RAMESH STORES", "300", "", "", "");
        takeReceipt("KUMAR TRADERS", "200", "", "", "");
        click(R.id.btnuploadreceipt);
        assertEquals("Edit", cell(0, R.id.lbledit));
        // The negative button of the first dialog takes the delete path, and the positive button
        // of the next dialog confirms the delete.
        tapLabel(0);
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Deleted Successfully", toast());
        assertEquals(1, rows());
        assertEquals("KUMAR TRADERS", MainActivity.roomRepository.getReceiptentry(1).get(0).getCustomername());
        tapLabel(0);
        // This time the positive button opens the receipt for editing on receiptfragment, filled
        // with the remaining receipt's customer and amount.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen() instanceof receiptfragment);
        assertEquals("KUMAR TRADERS", text(R.id.lblcustomernameRe));
        assertEquals("200.0", text(R.id.txtamount));
        click(R.id.btnback1);
    }

    @Test
    public void billWiseLabelDeletesTheReceiptAndItsBillDetails() throws Exception {
        // The bill-wise flag is left as the data file sets it, so the grid labels the receipt Del
        // and saving allocates it to RAMESH STORES's bills.
        home(1);
        takeReceipt("RAMESH STORES", "1200", "", "", "");
        click(R.id.btnuploadreceipt);
        assertEquals("Del", cell(0, R.id.lbledit));
        tapLabel(0);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Deleted Successfully", toast());
        assertEquals(0, rows());
        assertTrue(MainActivity.roomRepository.getReceiptentry(1).isEmpty());
        // Deleting a bill-wise receipt must also drop its allocations; otherwise the bills would
        // keep the reduced balances.
        assertBillsOpen();
    }

    @Test
    public void uploadSendsTheReceiptsWithTheDeviceIdAndClearsThem() throws Exception {
        notBillWise();
        home(1);
        takeReceipt("RAMESH STORES", "300", "", "", "");
        takeReceipt("KUMAR TRADERS", "200", "55", "", "");
        click(R.id.btnuploadreceipt);
        upload("Receipt Upload Successfully");
        assertEquals(2, server.receipts.size());
        assertEquals(300f, server.receipts.get(0).amount, 0);
        assertEquals("55", server.receipts.get(1).chequeno);
        assertFalse(MainActivity.AndroidId.isEmpty());
        assertEquals(MainActivity.AndroidId, server.receipts.get(0).mobilecode);
        // Only the first receipt of an upload carries the device id; the second is sent with a
        // null mobile code.
        assertNull(server.receipts.get(1).mobilecode);
        assertEquals(0, rows());
        assertTrue(MainActivity.roomRepository.getReceiptentry(1).isEmpty());
    }

    @Test
    public void billWiseUploadSendsTheAllocationsAndClearsThem() throws Exception {
        home(1);
        takeReceipt("RAMESH STORES", "1200", "", "", "");
        click(R.id.btnuploadreceipt);
        upload("Receipt Upload Successfully");
        List<OfficeServer.ReceiptUploadRow> rows = server.receiptBillRows;
        // The 1200 is allocated in bill order: 1000 clears the first bill and the remaining 200
        // goes to the 500 bill, which gives two allocation rows.
        assertEquals(2, rows.size());
        assertEquals(1001, rows.get(0).saleid);
        assertEquals(1000f, rows.get(0).ramount, 0);
        assertEquals(1002, rows.get(1).saleid);
        assertEquals(200f, rows.get(1).ramount, 0);
        assertEquals(MainActivity.AndroidId, rows.get(0).mobilecode);
        assertEquals(1200f, server.receipts.get(0).amount, 0);
        assertEquals(0, rows());
        assertTrue(MainActivity.roomRepository.getReceiptentry(1).isEmpty());
        assertBillsOpen();
    }

    @Test
    public void anotherAnswerIsShownAndNothingIsDeleted() throws Exception {
        notBillWise();
        home(1);
        takeReceipt("RAMESH STORES", "300", "", "", "");
        click(R.id.btnuploadreceipt);
        // The server answers with status 200 but a different text; the app must show that text and
        // keep the receipt.
        answering(200, "Upload refused: day closed");
        upload("Upload refused: day closed");
        click(R.id.btnbackR);
        // Leaving and reopening the grid reloads it, so the single row proves the receipt survived
        // in the repository as well as on screen.
        click(R.id.btnuploadreceipt);
        assertEquals(1, rows());
        assertEquals(1, MainActivity.roomRepository.getReceiptentry(1).size());
    }

    // ---- helpers ----

    /** The first company row (company 1's) decides bill-wise; make it 0 before Load Master. */
    private void notBillWise() {
        server.companies.get(0).company.get(0).billwise = 0;
    }

    /** From the home screen: takes and saves a receipt ("" leaves a field empty), allocating it bill by
     *  bill when the bill grid shows, then returns to the home screen. */
    private void takeReceipt(String customer, String amount, String chequeNo, String rtgs, String less) {
        click(R.id.btnreceipt);
        tapCustomer(customer);
        type(R.id.txtamount, amount);
        type(R.id.txtchequeNo, chequeNo);
        type(R.id.txtrtgs, rtgs);
        type(R.id.txtless, less);
        GridView bills = activity.findViewById(R.id.grdreceiptbill);
        // Visibility is checked on each pass, so a not-bill-wise receipt, whose bill grid is
        // hidden, taps no bills. Otherwise each bill's balance is tapped in order until the amount
        // is allocated.
        for (int i = 0; bills.getVisibility() == View.VISIBLE && i < bills.getAdapter().getCount(); i++) {
            tapRow(R.id.grdreceiptbill, i, R.id.lblbalance);
        }
        click(R.id.btnsaveR);
        // The positive button confirms the save; the toast below proves it went through.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Receipt Added Successfully", toast());
        tapCustomer(customer);
        click(R.id.btnback1);
    }

    private void upload(String answer) throws InterruptedException {
        click(R.id.btnuploadR);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The upload runs off the main thread, so the test waits until the toast shows the
        // expected answer instead of checking it at once.
        waitFor(() -> answer.equals(toast()));
    }

    private int rows() {
        // Counts the rows the adapter holds now, so after a mode filter it counts only the
        // filtered rows.
        return ((GridView) activity.findViewById(R.id.gridreceiptentry)).getAdapter().getCount();
    }

    private String cell(int i, int id) {
        return cell(R.id.gridreceiptentry, i, id);
    }

    private void tapLabel(int i) {
        tapRow(R.id.gridreceiptentry, i, R.id.lbledit);
    }

    private void assertTotals(String cash, String cheque, String rtgs, String less) {
        // The order is cash, cheque, RTGS and less, which matches the argument order of
        // takeReceipt's payment fields.
        assertEquals(cash, text(R.id.lblcashAmtR));
        assertEquals(cheque, text(R.id.lblchequeAmt));
        assertEquals(rtgs, text(R.id.lblrtgsamt));
        assertEquals(less, text(R.id.lbllessAmt));
    }

    /** RAMESH STORES's bills show their full balance again: no bill details are left for them. */
    private void assertBillsOpen() {
        List<ReceiptBill> bills = MainActivity.roomRepository.getReceiptBill(2, 1);
        assertEquals(1000f, bills.get(0).getBalance(), 0);
        assertEquals(500f, bills.get(1).getBalance(), 0);
    }
}
