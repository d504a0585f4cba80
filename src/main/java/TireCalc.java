import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class TireCalc extends MIDlet implements CommandListener, ItemCommandListener, ItemStateListener {
    private boolean midletPaused = false;

    private TireCalculator standartTire = null;
    private TireCalculator currentTire = null;
    private TireCalculator editedTire = null;
    private TireCalculator tmpTire = null;

    /**
     * The TireCalc constructor.
     */
    public TireCalc() {
    }

    /**
     * Initilizes the application.
     * It is called only once when the MIDlet is started. The method is called before the <code>startMIDlet</code> method.
     */
    private void initialize() {
	    tmpTire = new TireCalculator();
        standartTire = new TireCalculator();
        currentTire = new TireCalculator();
        standartTire.setTireParams(205, 55, 16);
        currentTire.setTireParams(225, 45, 17);

    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {
        switchDisplayable (null, getFTireCalc());
    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {
    }

    /**
     * Switches a current displayable in a display. The <code>display</code> instance is taken from <code>getDisplay</code> method. This method is used by all actions in the design for switching displayable.
     * @param alert the Alert which is temporarily set to the display; if <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable (Alert alert, Displayable nextDisplayable) {
        Display display = getDisplay();
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            display.setCurrent(alert, nextDisplayable);
        }
    }

    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
        if (displayable == FAbout) {
        	if (command == aboutBackCmd) {
        		switchDisplayable(null, getFTireCalc());

        	}
        }
        else if (displayable == FHelp) {
            if (command == helpBackCmd) {
                switchDisplayable(null, getFTireCalc());
            }
        }
        else if (displayable == FParameters) {
            if (command == paramCancelCmd) {
                switchDisplayable(null, getFTireCalc());
            } else if (command == paramOkCmd) {
                // The main form is shown before the edit is applied; calculateParameters then
                // refreshes its items in place, so the new values still appear on screen.
                switchDisplayable(null, getFTireCalc());
                // tmpTire holds the choices made on the parameters form; copying them into
                // editedTire is what makes OK commit the edit, while Cancel leaves editedTire
                // untouched.
                editedTire.setTireParams(tmpTire.getTireParams());
                calculateParameters();
            }
        }
        else if (displayable == FTireCalc) {
        	if (command == aboutCmd) {
        		switchDisplayable(null, getFAbout());
            }
            else if (command == exitCommand) {
        		exitMIDlet();
            }
        	else if (command == helpCommand) {
                switchDisplayable(null, getFHelp());
            }
        }
    }

    public void commandAction(Command command, Item item) {
        if (item == currentTSI) {
            if (command == currentTParamCmd) {
                switchDisplayable(null, getFParameters());
                // Must run after getFParameters(), because setParametersForm writes to FParameters
                // and its choice groups, which exist only once that getter has built them.
                setParametersForm(currentTire);
            }
        } else {
            if (item == standartTSI) {
                if (command == standartTParamCmd) {
                    switchDisplayable(null, getFParameters());
                    // Same order as for the current tire: build the form first, then load the
                    // standard tire's values into it.
                    setParametersForm(standartTire);
                }
            }
        }
    }

    /**
     * Returns the display for this MIDlet.
     */
    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        switchDisplayable (null, null);
        destroyApp(true);
        notifyDestroyed();
    }

    /**
     * Called when MIDlet is started. Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        if (midletPaused) {
            resumeMIDlet();
        } else {
            // initialize() must run before startMIDlet(), since building the main form calls
            // calculateParameters, which reads standartTire and currentTire.
            initialize();
            startMIDlet();
        }
        // Cleared on every start, so only a start that follows pauseApp takes the resume path.
        midletPaused = false;
    }

    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        midletPaused = true;
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }

    /**
     * Refreshes every result item on the main form from standartTire and currentTire. It relies on
     * those items already existing, so it is called only from getFTireCalc and after an edit is
     * committed.
     */
    public void calculateParameters(){
        if (standartTire.valid()) {
            standartTSI.setText(standartTire.toString());
        } else {
            standartTSI.setText("Not defined");
        }

        if (currentTire.valid()) {
            currentTSI.setText(currentTire.toString());
        } else {
            currentTSI.setText("Not defined");
        }

        // Collects the reason a comparison cannot be made. It is built here but not shown anywhere
        // on the form.
        String calcInfo = "";

        if (!standartTire.valid()) calcInfo = "Standart tire not defined";
        if (!currentTire.valid()) {
            // A non-empty calcInfo at this point means the standard tire was already reported as
            // missing, so both messages are merged into one.
            if (calcInfo.length()>1) calcInfo = "Standart an Current tires not defined";
            else calcInfo = "Current tire not defined";
        }

        if ( standartTire.valid() && currentTire.valid() ) {
            // standart and current are valid. so, calculation is possible

            double correction = standartTire.compareDistance(currentTire);
            // The change in ground clearance is half the change in overall diameter. For example,
            // 225/45 R17 is 634mm and 205/55 R16 is 631mm, so (634-631)/2 = 1.5, floored to 1.
            int diff = (int)Math.floor((currentTire.DiameterMM() - standartTire.DiameterMM())/2.00);
            String sign = "";
            // Only positive values get an explicit "+"; a negative int already carries its "-"
            // from Integer.toString.
            if (diff > 0) sign = "+";
            // Rounds half up to three decimals for display; for example 1.00431 becomes 1.004. The
            // cast truncates toward zero, which is correct only because the factor is positive.
            correction = ((int)((correction+0.0005)*1000))/1000.00;
            String s = String.valueOf(correction);
            // The same factor as a percentage with two decimals, for example 1.004 becomes 100.4.
            // s2 is computed but not shown on the form.
            correction = ((int)((correction*100+0.005)*100))/100.00;
            String s2 = String.valueOf(correction);

            // Rounds the inch diameter to two decimals; for example 24.878 becomes 24.88.
            double diameterInch = ((int)((standartTire.DiameterInch()+0.005)*100))/100.00;
            getSiStandartD().setText(Integer.toString(standartTire.DiameterMM())+"mm, "+String.valueOf(diameterInch)+"\"");

            diameterInch = ((int)((currentTire.DiameterInch()+0.005)*100))/100.00;
            getSiCurrentD().setText(Integer.toString(currentTire.DiameterMM())+"mm, "+String.valueOf(diameterInch)+"\"");

            siCorrectionFactor.setText(s);
            siClearance.setText(sign+Integer.toString(diff)+"mm");

            // The actual speed depends on the correction factor, so it is refreshed here only when
            // both tires are valid.
            calcActualSpeed();
        }


    }

    private void calcActualSpeed(){
        double speed = 0.00;
        try {
            // A blank or unparsable speedometer entry leaves speed at 0, so the result reads 0.0
            // instead of throwing.
            speed = Double.valueOf(tfSpeedometerR.getString()).doubleValue();
        } catch (Exception e) {}
        // When either tire is invalid compareDistance returns 1, so the reading is shown
        // unchanged.
        double correction = standartTire.compareDistance(currentTire);
        // Worked example: a reading of 100 with a factor of 1.0043 gives 100.43 actual.
        double actualSpeed = speed * correction;
        actualSpeed = ((int)((actualSpeed+0.005)*100))/100.00;
        siSpeedometerC.setText(String.valueOf(actualSpeed));
    }

    private void setParametersForm(TireCalculator TC){

        // Remembers which tire OK will write back to. Identity is used here and when choosing the
        // title below.
        editedTire = TC;

        if (TC == standartTire) FParameters.setTitle("Standard tire parameters");
        else FParameters.setTitle("Current tire parameters");

        // Editing works on a copy, so changes made on the form do not reach the real tire until
        // OK.
        tmpTire.setTireParams(TC.getTireParams());

        // setValue selects the matching entry. A value not in the list selects the first entry,
        // but tmpTire keeps the original value until the user changes that choice group.
        TireParameter tp = new TireParameter();
        tp.setValue(widthCG, TC.width);
        tp.setValue(ratioCG, TC.ratio);
        tp.setValue(diameterCG, TC.wdiameter);
    }

    /**
     * Choice changes update only the working copy, tmpTire. A speedometer edit updates the result
     * straight away, without waiting for a command.
     */
    public void itemStateChanged(Item item) {
        TireParameter tp = new TireParameter();

        if (item == widthCG) {
            // getValue returns 0 for an entry that is not a number, which makes tmpTire invalid.
            tmpTire.width = tp.getValue(widthCG);
        } else if (item == this.ratioCG) {
            tmpTire.ratio = tp.getValue(ratioCG);
        } else if (item == this.diameterCG) {
            tmpTire.wdiameter = tp.getValue(diameterCG);
        } else if (item == this.tfSpeedometerR) {
            calcActualSpeed();
        }
    }

	private Form FTireCalc;
	private StringItem standartTSI;
	private StringItem currentTSI;
	private Spacer spacer;
	private StringItem siCurrentD;
	private TextField tfSpeedometerR;
	private StringItem siSpeedometerC;
	private StringItem siStandartD;
	private StringItem siCorrectionFactor;
	private StringItem siClearance;
	private Spacer spacer1;
	private Form FAbout;
	private ImageItem imageItemAbout;
	private StringItem siAuthor;
	private StringItem siDate;
	private StringItem siVersion;
	private StringItem siSite;
    private Form FParameters;
	private ChoiceGroup widthCG;
	private ChoiceGroup diameterCG;
	private ChoiceGroup ratioCG;
	private ImageItem imgItemTireParam;
    private Form FHelp;
	private StringItem siHelpText;

	private Command exitCommand;
	private Command standartTParamCmd;
	private Command currentTParamCmd;
    private Command aboutCmd;
	private Command aboutBackCmd;
    private Command paramCancelCmd;
    private Command paramOkCmd;
    private Command csKochiniUrl;

    private Command helpCommand;

    private Command helpBackCmd;

	private Image imgTireParam;
	private Image imageAbout;

    public Form getFTireCalc() {
        if (FTireCalc == null) {
            // Item order here is the display order on the main form. calculateParameters below
            // needs these items and the tire objects to already exist.
            FTireCalc = new Form("Tire calculator", new Item[] { getStandartTSI(), getCurrentTSI(), getSpacer(), getSiStandartD(), getSiCurrentD(), getSiClearance(), getSiCorrectionFactor(), getSpacer1(), getTfSpeedometerR(), getSiSpeedometerC() });
            FTireCalc.addCommand(getExitCommand());
            FTireCalc.addCommand(getAboutCmd());
            FTireCalc.addCommand(getHelpCommand());
            FTireCalc.setCommandListener(this);
            FTireCalc.setItemStateListener(this);
            calculateParameters();
        }
        return FTireCalc;
    }

    /**
     * Returns an initiliazed instance of standartTSI component.
     * @return the initialized component instance
     */
    public StringItem getStandartTSI() {
        if (standartTSI == null) {
            standartTSI = new StringItem("Standard", null, Item.BUTTON);
            standartTSI.addCommand(getStandartTParamCmd());
            standartTSI.setItemCommandListener(this);
            standartTSI.setDefaultCommand(getStandartTParamCmd());
        }
        return standartTSI;
    }

    /**
     * Returns an initiliazed instance of currentTSI component.
     * @return the initialized component instance
     */
    public StringItem getCurrentTSI() {
        if (currentTSI == null) {
            currentTSI = new StringItem("Current", null, Item.BUTTON);
            currentTSI.addCommand(getCurrentTParamCmd());
            currentTSI.setItemCommandListener(this);
            currentTSI.setDefaultCommand(getCurrentTParamCmd());
        }
        return currentTSI;
    }

    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        if (exitCommand == null) {
            exitCommand = new Command("Exit", Command.EXIT, 0);
        }
        return exitCommand;
    }

    /**
     * Returns an initiliazed instance of standartTParamCmd component.
     * @return the initialized component instance
     */
    public Command getStandartTParamCmd() {
        if (standartTParamCmd == null) {
            standartTParamCmd = new Command("Standard tire parameters", Command.SCREEN, 0);
        }
        return standartTParamCmd;
    }

    /**
     * Returns an initiliazed instance of currentTParamCmd component.
     * @return the initialized component instance
     */
    public Command getCurrentTParamCmd() {
        if (currentTParamCmd == null) {
            currentTParamCmd = new Command("Current tire parameters", Command.SCREEN, 0);
        }
        return currentTParamCmd;
    }

    /**
     * Returns an initiliazed instance of spacer component.
     * @return the initialized component instance
     */
    public Spacer getSpacer() {
        if (spacer == null) {
            spacer = new Spacer(16, 1);
            spacer.setLayout(Item.LAYOUT_2 | Item.LAYOUT_NEWLINE_AFTER);
        }
        return spacer;
    }

    /**
     * Returns an initiliazed instance of aboutCmd component.
     * @return the initialized component instance
     */
    public Command getAboutCmd() {
        if (aboutCmd == null) {
            aboutCmd = new Command("About", Command.SCREEN, 0);
        }
        return aboutCmd;
    }

    /**
     * Returns an initiliazed instance of FAbout component.
     * @return the initialized component instance
     */
    public Form getFAbout() {
        if (FAbout == null) {
            FAbout = new Form("About Tire Calculator", new Item[] { getImageItemAbout(), getSiVersion(), getSiAuthor(), getSiSite(), getSiDate() });
            FAbout.addCommand(getAboutBackCmd());
            FAbout.setCommandListener(this);
       }
        return FAbout;
    }

    /**
     * Returns an initiliazed instance of aboutBackCmd component.
     * @return the initialized component instance
     */
    public Command getAboutBackCmd() {
        if (aboutBackCmd == null) {
            aboutBackCmd = new Command("Back", Command.BACK, 0);
        }
        return aboutBackCmd;
    }

    /**
     * Returns an initiliazed instance of imageItemAbout component.
     * @return the initialized component instance
     */
	public ImageItem getImageItemAbout() {
        if (imageItemAbout == null) {
            // getImageAbout may return null when loading the image fails; the alt text is then
            // shown.
            imageItemAbout = new ImageItem("", getImageAbout(), ImageItem.LAYOUT_2 | ImageItem.LAYOUT_NEWLINE_AFTER | ImageItem.LAYOUT_CENTER, "<Missing Image>");
        }
        return imageItemAbout;
    }

    /**
     * Returns an initiliazed instance of imgTireParam component.
     * @return the initialized component instance
     */
	public Image getImgTireParam() {
        if (imgTireParam == null) {
			try {
				// When loading fails the image stays null and the load is tried again on the next
				// call.
				imgTireParam = Image.createImage("/tire-param-2.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        return imgTireParam;
    }

    /**
     * Returns an initiliazed instance of FParameters component.
     * @return the initialized component instance
     */
    public Form getFParameters() {
        if (FParameters == null) {
            FParameters = new Form("Tire parameters", new Item[] { getImgItemTireParam(), getWidthCG(), getRatioCG(), getDiameterCG() });
            FParameters.addCommand(getParamOkCmd());
            FParameters.addCommand(getParamCancelCmd());
            FParameters.setCommandListener(this);
            FParameters.setItemStateListener(this);
			// Loads imgTireParam eagerly because the resize check below reads it directly. A
			// failed load leaves it null and the getWidth call that follows would throw.
			getImgTireParam();	// initialize getImage when TireParameter form is loaded first time

        	// Form.getWidth gives the space available to items on this device, so the image is
        	// scaled to fit it.
        	int scrWidth = FParameters.getWidth();

        	// shrink the picture to the form width when it does not fit
        	if (FParameters.getWidth() < imgTireParam.getWidth()){
        		// Worked example: a 320px picture on a 240px-wide form gives a factor of 0.75. The
        		// 0 passed next is handed to Resizer unchanged.
        		float factorX = (float)scrWidth / imgTireParam.getWidth();
        		imgTireParam = Resizer.resizeImage(imgTireParam, factorX, 0);
        	}

        	// Replaces the image item's null image with the loaded, possibly resized picture.
        	imgItemTireParam.setImage(imgTireParam);
       }
        return FParameters;
    }

    /**
     * Returns an initiliazed instance of widthCG component.
     * @return the initialized component instance
     */
    public ChoiceGroup getWidthCG() {
        if (widthCG == null) {
            widthCG = new ChoiceGroup("Width", ChoiceGroup.POPUP);
			widthCG.append("225", null);
            widthCG.setLayout(Item.LAYOUT_2);
			// The placeholder "225" is only there until fillWidth, which deletes it and loads the
			// full list. Passing 0 selects the first entry.
			widthCG.setSelectedFlags(new boolean[] { false });

            TireParameter tp = new TireParameter();
            tp.fillWidth(widthCG, 0);
        }
        return widthCG;
    }

    /**
     * Returns an initiliazed instance of ratioCG component.
     * @return the initialized component instance
     */
    public ChoiceGroup getRatioCG() {
        if (ratioCG == null) {
             ratioCG = new ChoiceGroup("Ratio", ChoiceGroup.POPUP);
			ratioCG.append("45", null);
            ratioCG.setLayout(Item.LAYOUT_2);
			ratioCG.setSelectedFlags(new boolean[] { false });

            TireParameter tp = new TireParameter();
            tp.fillRatio(ratioCG,0);
        }
        return ratioCG;
    }

    /**
     * Returns an initiliazed instance of diameterCG component.
     * @return the initialized component instance
     */
    public ChoiceGroup getDiameterCG() {
        if (diameterCG == null) {
             diameterCG = new ChoiceGroup("Diameter", ChoiceGroup.POPUP);
			diameterCG.append("17", null);
            diameterCG.setLayout(Item.LAYOUT_2);
			diameterCG.setSelectedFlags(new boolean[] { false });

            TireParameter tp = new TireParameter();
            tp.fillDiameter(diameterCG,0);
        }
        return diameterCG;
    }

    /**
     * Returns an initiliazed instance of paramOkCmd component.
     * @return the initialized component instance
     */
    public Command getParamOkCmd() {
        if (paramOkCmd == null) {
            paramOkCmd = new Command("Ok", Command.OK, 0);
        }
        return paramOkCmd;
    }

    /**
     * Returns an initiliazed instance of paramCancelCmd component.
     * @return the initialized component instance
     */
    public Command getParamCancelCmd() {
        if (paramCancelCmd == null) {
             paramCancelCmd = new Command("Cancel", Command.CANCEL, 0);
        }
        return paramCancelCmd;
    }

    /**
     * Returns an initiliazed instance of siAuthor component.
     * @return the initialized component instance
     */
    public StringItem getSiAuthor() {
        if (siAuthor == null) {
             siAuthor = new StringItem("Author: ", "Alex Sample");
            siAuthor.setLayout(Item.LAYOUT_NEWLINE_AFTER);
        }
        return siAuthor;
    }

    /**
     * Returns an initiliazed instance of siDate component.
     * @return the initialized component instance
     */
    public StringItem getSiDate() {
        if (siDate == null) {
             siDate = new StringItem("May, 2011", null);
            siDate.setLayout(Item.LAYOUT_NEWLINE_AFTER);
        }
        return siDate;
    }

    /**
     * Returns an initiliazed instance of csKochiniUrl component.
     * @return the initialized component instance
     */
    public Command getCsKochiniUrl() {
        if (csKochiniUrl == null) {
             csKochiniUrl = new Command("Go to URL", "Go to www.sample-site.example", Command.ITEM, 0);
        }
        return csKochiniUrl;
    }

    /**
     * Returns an initiliazed instance of siStandartD component.
     * @return the initialized component instance
     */
    public StringItem getSiStandartD() {
        if (siStandartD == null) {
             siStandartD = new StringItem("Standard tire diameter: ", null, Item.PLAIN);
            siStandartD.setLayout(Item.LAYOUT_NEWLINE_AFTER);
        }
        return siStandartD;
    }

    /**
     * Returns an initiliazed instance of siCurrentD component.
     * @return the initialized component instance
     */
    public StringItem getSiCurrentD() {
        if (siCurrentD == null) {
             siCurrentD = new StringItem("Current tire diameter: ", null);
            siCurrentD.setLayout(Item.LAYOUT_DEFAULT);
        }
        return siCurrentD;
    }

    /**
     * Returns an initiliazed instance of tfSpeedometerR component.
     * @return the initialized component instance
     */
    public TextField getTfSpeedometerR() {
        if (tfSpeedometerR == null) {
             // Input is limited to 7 characters in decimal mode; calcActualSpeed reads it with
             // Double.valueOf.
             tfSpeedometerR = new TextField("If your speedometer reads (speed, distance)", "100", 7, TextField.DECIMAL);
        	tfSpeedometerR.setLayout(Item.LAYOUT_DEFAULT);
            tfSpeedometerR.setPreferredSize(-1, -1);
        }
        return tfSpeedometerR;
    }

    /**
     * Returns an initiliazed instance of siSpeedometerC component.
     * @return the initialized component instance
     */
    public StringItem getSiSpeedometerC() {
        if (siSpeedometerC == null) {
             // "109" is only the initial text until calcActualSpeed overwrites it.
             siSpeedometerC = new StringItem("You're going ", "109");
            siSpeedometerC.setLayout(Item.LAYOUT_DEFAULT);
        }
        return siSpeedometerC;
    }

    /**
     * Returns an initiliazed instance of imgItemTireParam component.
     * @return the initialized component instance
     */
    public ImageItem getImgItemTireParam() {
        if (imgItemTireParam == null) {
            imgItemTireParam = new ImageItem("", null, ImageItem.LAYOUT_NEWLINE_AFTER | ImageItem.LAYOUT_CENTER, "<Missing Image>");
        }
        return imgItemTireParam;
    }

    /**
     * Returns an initiliazed instance of imageAbout component.
     * @return the initialized component instance
     */
	public Image getImageAbout() {
        if (imageAbout == null) {
			try {
				imageAbout = Image.createImage("/icon-5-1-2.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        return imageAbout;
    }

    /**
     * Returns an initiliazed instance of siCorrectionFactor component.
     * @return the initialized component instance
     */
    public StringItem getSiCorrectionFactor() {
        if (siCorrectionFactor == null) {
            siCorrectionFactor = new StringItem("Speed, distance correction factor: ", null);
            siCorrectionFactor.setLayout(Item.LAYOUT_NEWLINE_AFTER);
        }
        return siCorrectionFactor;
    }

    /**
     * Returns an initiliazed instance of siClearance component.
     * @return the initialized component instance
     */
    public StringItem getSiClearance() {
        if (siClearance == null) {
            siClearance = new StringItem("Clearance: ", null);
            siClearance.setLayout(Item.LAYOUT_NEWLINE_AFTER);
        }
        return siClearance;
    }

    /**
     * Returns an initiliazed instance of FHelp component.
     * @return the initialized component instance
     */
    public Form getFHelp() {
        if (FHelp == null) {
             FHelp = new Form("Tire calculator help", new Item[] { getSiHelpText() });
            FHelp.addCommand(getHelpBackCmd());
            FHelp.setCommandListener(this);
        }
        return FHelp;
    }

    /**
     * Returns an initiliazed instance of helpCommand component.
     * @return the initialized component instance
     */
    public Command getHelpCommand() {
        if (helpCommand == null) {
             helpCommand = new Command("Help", Command.HELP, 0);
        }
        return helpCommand;
    }

    /**
     * Returns an initiliazed instance of helpBackCmd component.
     * @return the initialized component instance
     */
    public Command getHelpBackCmd() {
        if (helpBackCmd == null) {
            helpBackCmd = new Command("Back", Command.BACK, 0);
        }
        return helpBackCmd;
    }

    /**
     * Returns an initiliazed instance of siHelpText component.
     * @return the initialized component instance
     */
    public StringItem getSiHelpText() {
        if (siHelpText == null) {
             siHelpText = new StringItem("", "Use the calculator to see what happens to your speedometer reading when you change the size of your tires and wheels.\n\nTo compare tire sizes, first select your vehicle standard tire size. Then select tire sizes to compare to your standard size.");
        }
        return siHelpText;
    }

    /**
     * Returns an initiliazed instance of spacer1 component.
     * @return the initialized component instance
     */
    public Spacer getSpacer1() {
        if (spacer1 == null) {
            spacer1 = new Spacer(16, 5);
        }
        return spacer1;
    }

    /**
     * Returns an initiliazed instance of siVersion component.
     * @return the initialized component instance
     */
    public StringItem getSiVersion() {
        if (siVersion == null) {
             // Shows the MIDlet-Version attribute from the descriptor or manifest, which may be
             // null if it is not defined.
             siVersion = new StringItem("Version: ", getAppProperty("MIDlet-Version"));
            siVersion.setLayout(Item.LAYOUT_NEWLINE_AFTER);
        }
        return siVersion;
    }

    /**
     * Returns an initiliazed instance of siSite component.
     * @return the initialized component instance
     */
    public StringItem getSiSite() {
        if (siSite == null) {
             siSite = new StringItem("Site: ", "www.sample-site.example");
            siSite.setLayout(Item.LAYOUT_NEWLINE_AFTER);
        }
        return siSite;
    }

}
