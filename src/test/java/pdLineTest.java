/*
 * Tests start ramps on a pdLine, sleep, and compare output() with a straight-line value built from
 * the workTime and startTime that the object itself recorded, so timer jitter in the sleeps does
 * not break the tight checks.
 */
import static org.junit.Assert.*;
import org.junit.Test;

public class pdLineTest {

  // the value a ramp should have at the elapsed time pdLine recorded
  static float expected(pdLine l, float from, float to, long duration) {
    // Elapsed time is capped at duration: from 0 to 10 over 1000 ms, 250 ms gives 2.5 and 1200 ms
    // gives 10.
    return from + (to - from) * Math.min(l.workTime - l.startTime, duration) / duration;
  }

  @Test public void rampsFromOldToNew() throws Exception {
    pdLine l = new pdLine(0, 1000);
    l.input(0, 10);
    Thread.sleep(250);
    float v = l.output();
    assertTrue(v > 0);
    assertEquals(expected(l, 0, 10, 1000), v, 1e-4);
  }

  @Test public void oneValueRampsOnFromLastEnd() throws Exception {
    pdLine l = new pdLine(0, 50);
    l.input(0, 5);
    Thread.sleep(80);
    assertEquals(5, l.output(), 0);
    // With one argument, the ramp runs from the last end, 5, toward 9.
    l.input(9);
    assertFalse(l.done);
    Thread.sleep(10);
    float v = l.output();
    assertEquals(expected(l, 5, 9, 50), v, 1e-4);
    // given mid-ramp, it starts from the current output
    l = new pdLine(0, 1000);
    l.input(0, 10);
    Thread.sleep(200);
    float a = l.output();
    l.input(20);
    // The new ramp starts at the current output and rises toward 20.
    assertTrue(l.output() >= a);
  }

  @Test public void newDurationIsKept() throws Exception {
    pdLine l = new pdLine(0, 0);
    l.input(0, 10, 1000);
    Thread.sleep(50);
    float v = l.output();
    assertEquals(expected(l, 0, 10, 1000), v, 1e-4);
    // The 1000 ms duration given earlier must still apply, though the constructor set 0.
    l.input(10, 20);
    Thread.sleep(50);
    v = l.output();
    assertTrue(v < 20);
    assertEquals(expected(l, 10, 20, 1000), v, 1e-4);
  }

  @Test public void holdsOldValueDuringDelay() throws Exception {
    pdLine l = new pdLine(500, 1000);
    l.input(4, 10);
    Thread.sleep(100);
    // Inside the 500 ms delay, the output holds the start value.
    assertEquals(4, l.output(), 0);
    Thread.sleep(450);
    float v = l.output();
    assertTrue(v > 4);
    assertEquals(expected(l, 4, 10, 1000), v, 1e-4);
  }

  @Test public void zeroDurationJumpsToTargetAndKeepsIt() throws Exception {
    pdLine l = new pdLine(0, 0);
    l.input(0, 10);
    Thread.sleep(5);
    assertEquals(10, l.output(), 0);
    assertTrue(l.done);
    assertEquals(10, l.output(), 0);
  }
}
