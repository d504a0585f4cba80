/**
 * Holds one tire size as width in mm, aspect ratio in percent and wheel diameter in inches, and
 * derives the overall diameter from them. valid() needs all three above zero; otherwise both
 * diameters are 0 and compareDistance returns 1.
 */
public class TireCalculator {
 public  int width = 0;
 public int ratio = 0;
 public int wdiameter = 0;

	public TireCalculator(int aWidth, int aRatio, int aDiameter){
        width = aWidth;
        ratio =aRatio;
        wdiameter = aDiameter;
    }

   public TireCalculator() {
        reset();
    }

	public void reset(){
        width = 0;
        ratio = 0;
        wdiameter = 0;
    }

    public int[] getTireParams(){
        return new int[] {this.width,this.ratio,this.wdiameter};
    }

    public void setTireParams(int aWidth, int aRatio, int aDiameter){
        this.width = aWidth;
        this.ratio = aRatio;
        this.wdiameter = aDiameter;
    }

    public void setTireParams(int paramArr[]){
        this.width = paramArr[0];
        this.ratio = paramArr[1];
        this.wdiameter = paramArr[2];
    }

    public boolean valid(){
        return (this.width > 0) && (this.ratio > 0) && (this.wdiameter > 0);
    }

    public String toString(){
        String s = "Not set";
        if (valid()) s = width+"/"+ratio+" R"+ wdiameter;
        return s;
    }

    public double DiameterInch(){
        // Adds two sidewalls, each width times ratio percent, converted from mm to inches; 205/55
        // R16 gives 16 + 2*205*0.55/25.4 ≈ 24.88 inches.
        if (valid()) return ((wdiameter) + 2*width*(ratio*0.01)/25.4);
        else return 0.00;
    }

    public int DiameterMM(){
        if (valid()) return (int)Math.floor(DiameterInch()/0.039370079);
        else return 0;
    }

    public double compareDistance(TireCalculator tc){
        if (valid() && tc.valid()) {
            return Math.PI*tc.DiameterInch() / (Math.PI*DiameterInch());
        } else return 1;
    }
}
