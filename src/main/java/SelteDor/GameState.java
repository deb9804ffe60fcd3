package SelteDor;

/**
 * Starts at 0, which no touch case handles, so touches do nothing.
 */
public final class GameState {
  
  // Current application state, read by the touch handler to dispatch input
  public static int state = 0;

}
