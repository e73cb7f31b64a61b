// A sketch's part: start ramps and read output() once a frame, as draw() would.
public class LineExample {
  public static void main(String[] args) throws InterruptedException {
    pdLine line = new pdLine(100, 500); // 100 ms delay, 500 ms ramps
    line.input(0, 10); // 0 to 10
    // Seventy frames 20 ms apart cover about 1.4 s, so the second input at frame 35 comes about
    // 0.7 s in.
    for (int frame = 0; frame < 70; frame++) {
      if (frame == 35) line.input(5); // on from 10 down to 5
      System.out.println(line.output());
      Thread.sleep(20);
    }
  }
}
