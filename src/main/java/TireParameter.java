/*
 * Fills ChoiceGroup popups with fixed lists of tire widths, aspect ratios and wheel diameters, and
 * moves values between those lists and ints. Each fill method clears the group, appends its
 * choices as text and then selects a value through setValue. getValue parses the selected text
 * back to an int. The formatting methods build a size label from the selected strings, treating
 * "--" as unset.
 */
import javax.microedition.lcdui.ChoiceGroup;

public class TireParameter {

    /**
     * Marker text that formatTireParameters treats as no value; none of the fill lists contains
     * it.
     */
    String defaultS = "--";

    /**
     * A widthValue that is not in the list, such as 0, falls back to the first entry, 145.
     */
    public void fillWidth(ChoiceGroup widthCG, int widthValue){
        widthCG.deleteAll();
        widthCG.append(    "145", null);
        widthCG.append( "155", null);
        widthCG.append( "165", null);
        widthCG.append( "175", null);
        widthCG.append( "185", null);
        widthCG.append( "195", null);
        widthCG.append( "205", null);
        widthCG.append( "215", null);
        widthCG.append( "225", null);
        widthCG.append( "235", null);
        widthCG.append( "245", null);
        widthCG.append( "255", null);
        widthCG.append( "265", null);
        widthCG.append( "275", null);
        widthCG.append( "285", null);
        widthCG.append( "295", null);
        widthCG.append( "305", null);
        widthCG.append( "315", null);
        widthCG.append( "325", null);
        widthCG.append( "335", null);
        setValue(widthCG, widthValue);
    }

    public void fillRatio(ChoiceGroup ratioCG, int ratioValue){
        ratioCG.deleteAll();
        ratioCG.append( "25", null);
        ratioCG.append( "30", null);
        ratioCG.append( "35", null);
        ratioCG.append( "40", null);
        ratioCG.append( "45", null);
        ratioCG.append( "50", null);
        ratioCG.append( "55", null);
        ratioCG.append( "60", null);
        ratioCG.append( "65", null);
        ratioCG.append( "70", null);
        ratioCG.append( "75", null);
        ratioCG.append( "80", null);
        ratioCG.append( "85", null);
        setValue(ratioCG, ratioValue);
    }

    public void fillDiameter(ChoiceGroup diameterCG, int diameterValue){
        diameterCG.deleteAll();
        diameterCG.append( "12", null);
        diameterCG.append( "13", null);
        diameterCG.append( "14", null);
        diameterCG.append( "15", null);
        diameterCG.append( "16", null);
        diameterCG.append( "17", null);
        diameterCG.append( "18", null);
        diameterCG.append( "19", null);
        diameterCG.append( "20", null);
        diameterCG.append( "21", null);
        diameterCG.append( "22", null);
        diameterCG.append( "23", null);
        setValue(diameterCG, diameterValue);
    }

    /**
     * Matches on the decimal text of aValue, so 17 selects the entry "17". Each entry is set
     * unselected before it is compared, and if nothing matches, index 0 is selected.
     */
    public void setValue(ChoiceGroup aCG, int aValue){
        boolean accepted = false;

        for(int i = 0; i<= aCG.size()-1; i++){
            String sValue = Integer.toString(aValue);
            aCG.setSelectedIndex(i, false);
            if (sValue.equals( aCG.getString(i) ) ) {
                aCG.setSelectedIndex(i, true);
                accepted = true;
            }
        }

        if (!accepted) {
            aCG.setSelectedIndex(0, true);
        }
    }

    public int getValue(ChoiceGroup aCG){
        // Text that is not an integer yields 0, and a TireCalculator holding 0 fails valid().
        String s = aCG.getString( aCG.getSelectedIndex() );
        int val = 0;
        try {
            val = Integer.parseInt(s);
        } catch (NumberFormatException e) {}
        return val;
    }

    public String formatTireParameters(ChoiceGroup widthCG, ChoiceGroup ratioCG, ChoiceGroup diameterCG){
        String tWidth = "?";
        String tRatio = "?";
        String tDiameter = "?";

        // A null group leaves "?" in its place, which is not "--", so a label is still built, such
        // as ?/45 R17''.
        if (widthCG != null) {
            tWidth = widthCG.getString( widthCG.getSelectedIndex() );
        }
        if (ratioCG != null) {
            tRatio = ratioCG.getString( ratioCG.getSelectedIndex() );
        }
        if (diameterCG != null) {
            tDiameter = diameterCG.getString( diameterCG.getSelectedIndex() );
        }
        return formatTireParameters(tWidth, tRatio, tDiameter);
    }

    public String formatTireParameters(String sWidth, String sRatio, String sDiameter){
        String S = "Not defined";

        if (    !sWidth.equals(this.defaultS) &&
                !sRatio.equals(this.defaultS) &&
                !sDiameter.equals(this.defaultS)
        ) {
            // For "225", "45" and "17" this gives 225/45 R17''.
            S = sWidth+"/"+sRatio+" R"+ sDiameter+"''";
        }

        return  S;
    }

}
