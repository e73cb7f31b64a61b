/**
 * Line object for Processing
 * Creates a line from point "a" to point "b, in "x" milliseconds
 * 
 * 
 */

public class pdLine {


  boolean bang; 
  boolean done; 
  long duration; 
  long startTime; 
  long delay; 
  float value; 
  float newOne;
  float oldOne; 
  long workTime; 



  // Constructor Method
  public pdLine (float delayTime, float durationTime) {
    delay = (long)(delayTime); 
    duration = (long)(durationTime); 
    done = false; 
  }

  // remember old value
  public void input (float in) {
    oldOne = output(); // start from the current output
    newOne = in; // set new value 
    // The start is pushed back by the fixed delay.
    startTime = System.currentTimeMillis() + delay; // get system time 
    bang = true; 
    done = false; 
  }

  // Input both values 
  public void input (float old, float niu) { // clever naming there... 
    newOne = niu;
    oldOne = old; 
    startTime = System.currentTimeMillis() + delay; // get system time
    bang = true; 
    done = false; 
  }

  // Input all values 
  public void input (float old, float niu, float duration) { // clever naming there too...
    newOne = niu;
    oldOne = old; 
    this.duration = (long) duration;
    startTime = System.currentTimeMillis() + delay; // get system time
    bang = true; 
    done = false; 
  }



  // update method to be used on "draw()"
  public float output () { 

    // Before the ramp starts, output holds oldOne; after it finishes, the last value repeats.
    // Example: 0 to 10 over 1000 ms gives 2.5 at 250 ms.
    workTime = System.currentTimeMillis(); // get work time
    // see if we should do anything...
    if (bang == true) {

      // if less than zero don't do anything, since that time doesnt' "exist"... 
      if (workTime > startTime) 
      {
        // work out what to do... 
        // ah cronus, god of time... 
            if (workTime-startTime <= duration) // if still interval set...
        {        
          // "map" old value to new value
          value = (float)(workTime-startTime) / duration * (newOne - oldOne) + oldOne;
        }

         else { // if the interval has past, then just output the last number...
          // A zero duration always lands here, so it jumps straight to newOne without dividing by
          // zero.
          done = true; // we be done... 
          bang = false; 
          value = newOne; 
          // Keeps the reached target as the next start, so a one-value input ramps on from where
          // the last line ended.
          oldOne = newOne; // ready for the next go
        }
      }
      else value = oldOne; 
    }

    return value;
  }
}
