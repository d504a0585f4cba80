/*
 * Starts the TireCalc MIDlet in MicroEmulator's headless runtime before each test and drives it by
 * calling its commandAction and itemStateChanged methods directly, then reads the text of its
 * result items. The shared midlet field ties the helpers together: waitFor polls the Display until
 * the expected screen is current, choose selects an entry and reports it, and edit chains these to
 * open the parameters form, pick a width/ratio/diameter and close it with OK or Cancel.
 * assertResults checks all seven result items at once. The last tests call TireCalculator,
 * TireParameter and Resizer without going through the screens.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Runs TireCalc in MicroEmulator's headless runtime and uses it through its own listeners. */
public class TireCalcTest {
    TireCalc midlet;

    @Before
    public void start() throws Exception {
        // Each start replaces the MIDlet that ran before, so every test begins with the first sizes.
        Headless.main(new String[] {"--usesystemclassloader", "TireCalc"});
        midlet = (TireCalc) MIDletBridge.getCurrentMIDlet();
        // Waiting for the main form means startApp has shown it before any test reads or changes
        // its items.
        waitFor(midlet.getFTireCalc());
    }

    void waitFor(Displayable d) throws InterruptedException {
        // Up to 250 polls 20 ms apart, about five seconds, because a screen change may not be
        // current at once; a screen that never appears fails in assertSame instead of hanging.
        for (int i = 0; i < 250 && Display.getDisplay(midlet).getCurrent() != d; i++) Thread.sleep(20);
        assertSame(d, Display.getDisplay(midlet).getCurrent());
    }

    void assertResults(String standard, String current, String standardD, String currentD,
            String clearance, String factor, String speed) {
        assertEquals(standard, midlet.getStandartTSI().getText());
        assertEquals(current, midlet.getCurrentTSI().getText());
        assertEquals(standardD, midlet.getSiStandartD().getText());
        assertEquals(currentD, midlet.getSiCurrentD().getText());
        assertEquals(clearance, midlet.getSiClearance().getText());
        assertEquals(factor, midlet.getSiCorrectionFactor().getText());
        assertEquals(speed, midlet.getSiSpeedometerC().getText());
    }

    void choose(ChoiceGroup cg, String value) {
        // Selects every entry whose text equals value, and none if nothing matches. The listener
        // is called by hand because a selection the application makes does not call
        // itemStateChanged.
        for (int i = 0; i < cg.size(); i++) if (cg.getString(i).equals(value)) cg.setSelectedIndex(i, true);
        midlet.itemStateChanged(cg);
    }

    /** Opens the parameters form from a main form item, checks what it shows, chooses and ends it. */
    void edit(StringItem item, Command open, String title, String shown, String chosen, Command end)
            throws InterruptedException {
        // Passing the main form's StringItem with its command is the same call the item command
        // would make.
        midlet.commandAction(open, item);
        Form form = midlet.getFParameters();
        waitFor(form);
        assertEquals(title, form.getTitle());
        assertTrue(midlet.getImgItemTireParam().getImage().getWidth() <= form.getWidth());
        // shown is the size the choice groups hold when the form opens, in the form's own format
        // with a trailing '' as in "205/55 R16''".
        assertEquals(shown, new TireParameter().formatTireParameters(midlet.getWidthCG(), midlet.getRatioCG(),
                midlet.getDiameterCG()));
        // chosen must have three slash-separated parts, for example "235/40/18" gives width 235,
        // ratio 40 and diameter 18; fewer parts throw ArrayIndexOutOfBoundsException.
        String[] values = chosen.split("/");
        choose(midlet.getWidthCG(), values[0]);
        choose(midlet.getRatioCG(), values[1]);
        choose(midlet.getDiameterCG(), values[2]);
        midlet.commandAction(end, form);
        waitFor(midlet.getFTireCalc());
    }

    @Test
    public void startShowsBothTiresCompared() {
        assertResults("205/55 R16", "225/45 R17", "631mm, 24.88\"", "634mm, 24.97\"", "+1mm", "1.004", "100.38");
    }

    @Test
    public void editStandardTire() throws Exception {
        // Cancel first and then the same check as at start, which shows that a cancelled choice
        // leaves the results unchanged; only the OK after it applies 215/60/17.
        edit(midlet.getStandartTSI(), midlet.getStandartTParamCmd(), "Standard tire parameters", "205/55 R16''",
                "235/40/18", midlet.getParamCancelCmd());
        assertResults("205/55 R16", "225/45 R17", "631mm, 24.88\"", "634mm, 24.97\"", "+1mm", "1.004", "100.38");
        edit(midlet.getStandartTSI(), midlet.getStandartTParamCmd(), "Standard tire parameters", "205/55 R16''",
                "215/60/17", midlet.getParamOkCmd());
        assertResults("215/60 R17", "225/45 R17", "689mm, 27.16\"", "634mm, 24.97\"", "-28mm", "0.92", "91.95");
    }

    @Test
    public void editCurrentTire() throws Exception {
        edit(midlet.getCurrentTSI(), midlet.getCurrentTParamCmd(), "Current tire parameters", "225/45 R17''",
                "235/40/18", midlet.getParamOkCmd());
        // Clearance is half the diameter change, here (645 - 631) / 2 = +7mm.
        assertResults("205/55 R16", "235/40 R18", "631mm, 24.88\"", "645mm, 25.4\"", "+7mm", "1.021", "102.1");
        // The form reopens on the size applied by OK, not the one from start.
        edit(midlet.getCurrentTSI(), midlet.getCurrentTParamCmd(), "Current tire parameters", "235/40 R18''",
                "145/25/12", midlet.getParamCancelCmd());
        assertEquals("235/40 R18", midlet.getCurrentTSI().getText());
    }

    @Test
    public void speedometerReadingGivesActualSpeed() {
        midlet.getTfSpeedometerR().setString("50");
        midlet.itemStateChanged(midlet.getTfSpeedometerR());
        // 50.19 is half the 100.38 shown at start, so the actual speed follows the reading in
        // proportion.
        assertEquals("50.19", midlet.getSiSpeedometerC().getText());
        midlet.getTfSpeedometerR().setString("");
        midlet.itemStateChanged(midlet.getTfSpeedometerR());
        // An empty reading gives "0.0" instead of throwing.
        assertEquals("0.0", midlet.getSiSpeedometerC().getText());
    }

    @Test
    public void aboutAndHelpOpenAndGoBack() throws Exception {
        midlet.commandAction(midlet.getAboutCmd(), midlet.getFTireCalc());
        waitFor(midlet.getFAbout());
        assertEquals("Alex Sample", midlet.getSiAuthor().getText());
        assertEquals("www.sample-site.example", midlet.getSiSite().getText());
        assertEquals("May, 2011", midlet.getSiDate().getLabel());
        midlet.commandAction(midlet.getAboutBackCmd(), midlet.getFAbout());
        waitFor(midlet.getFTireCalc());

        midlet.commandAction(midlet.getHelpCommand(), midlet.getFTireCalc());
        waitFor(midlet.getFHelp());
        // indexOf greater than 0 also requires that the phrase is not at the very start of the
        // text.
        assertTrue(midlet.getSiHelpText().getText().indexOf("speedometer reading") > 0);
        midlet.commandAction(midlet.getHelpBackCmd(), midlet.getFHelp());
        waitFor(midlet.getFTireCalc());
    }

    @Test
    public void resumeKeepsEditsAndExitEnds() throws Exception {
        edit(midlet.getStandartTSI(), midlet.getStandartTParamCmd(), "Standard tire parameters", "205/55 R16''",
                "215/60/17", midlet.getParamOkCmd());
        // Calling pauseApp and startApp directly mimics the device suspending and resuming the
        // MIDlet.
        midlet.pauseApp();
        midlet.startApp();
        waitFor(midlet.getFTireCalc());
        assertEquals("215/60 R17", midlet.getStandartTSI().getText());
        // Recalculating after the resume gives 91.95, the same as after the edit, so the new
        // standard tire is still in use.
        midlet.itemStateChanged(midlet.getTfSpeedometerR());
        assertEquals("91.95", midlet.getSiSpeedometerC().getText());

        midlet.commandAction(midlet.getExitCommand(), midlet.getFTireCalc());
        // A null context means the emulator no longer holds the MIDlet once Exit has run.
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }

    @Test
    public void invalidSizeGivesNoResult() {
        // A ratio of 0 makes the size invalid: it prints "Not set", both diameters are 0, and
        // comparing a valid tire with it gives 1.0.
        TireCalculator invalid = new TireCalculator(205, 0, 16);
        assertEquals("Not set", invalid.toString());
        assertEquals(0.0, invalid.DiameterInch(), 0);
        assertEquals(0, invalid.DiameterMM());
        assertEquals(1.0, new TireCalculator(205, 55, 16).compareDistance(invalid), 0);
    }

    @Test
    public void unlistedValueSelectsOnlyTheFirstEntry() {
        // MULTIPLE mode lets more than one flag be set, so the count of 1 really shows that only
        // the first entry was chosen.
        ChoiceGroup cg = new ChoiceGroup("Width", ChoiceGroup.MULTIPLE);
        TireParameter tp = new TireParameter();
        tp.fillWidth(cg, 205);
        tp.setValue(cg, 200);
        boolean[] flags = new boolean[cg.size()];
        assertEquals(1, cg.getSelectedFlags(flags));
        assertTrue(flags[0]);
    }

    @Test
    public void resizedPictureKeepsItsProportions() {
        // A factorY of 0 reuses 0.55 for the height: 320 * 0.55 gives 176 and 160 * 0.55 gives 88,
        // once the float products are truncated.
        Image image = Resizer.resizeImage(Image.createImage(320, 160), 0.55f, 0);
        assertEquals(176, image.getWidth());
        assertEquals(88, image.getHeight());
    }
}
