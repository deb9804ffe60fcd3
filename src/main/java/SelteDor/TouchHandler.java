package SelteDor;

public final class TouchHandler {
  
  // Cached reference back to main game canvas
  MeterCanvas view;
  
  // Misc timing/state tracking vars
  int phase;
  int needleStep = 0;
  int timer;
  int splashTicks;
  int musicFrame = 0;
  
  
  
  // Constructor stores reference to parent meter canvas
  TouchHandler(MeterCanvas view) {
    this.view = view;
  }
  
  
  // Dispatch touch actions based on current game state
  public final boolean onTouch(int touchType, int x, int y) {
    
    // Any state without a case here, including the initial 0, ignores the touch but still reports
    // it handled.
    switch (GameState.state) {
    
      // State 1 - forward to canvas
      case 1:
        view.handleTouch(touchType, x, y);
        break;
        
      // State 2 - handled separately
      case 2:
        onStateTouch(touchType, x, y);
        break;
        
      // States 3 and 4
      case 3:
      case 4:
        // Check tap on icon
        if(touchType == 2) {
          // Normalized (0.85, -0.85) is near the bottom-right. On a 480x800 view it maps to (444,
          // 740).
          float iconX = this.centerX(0.85F);
          float iconY = this.centerY(-0.85F);
          // The icon's half-width leaves out 130 pixels of the image. At 120 pixels wide or less,
          // no tap can hit.
          int iconHalfWidth = (this.view.speakImage.getWidth() - 130) / 2;
          int iconHalfHeight = this.view.speakImage.getHeight() / 2;
          float margin = 4.0F;
          
          // If tap inside icon bounds, go back to state 1
          if(isBoxHit(iconX, iconY, iconHalfWidth, iconHalfHeight, x, y, margin)) {
            GameState.state = 1;
          }
          break;
        }
        break;
        
      // States 5 and 6
      case 5:
      case 6:
        // Cleared on every touch, so a touch off the button drops the highlight.
        this.view.menuSelection = 0;
        
        // Menu button hit check
        int hsX = this.view.width - (this.view.adButtons[1].getWidth() << 1);
        int hsY = this.view.height - (this.view.adButtons[1].getHeight() << 1);
        int hsW = this.view.adButtons[1].getWidth();
        int hsH = this.view.adButtons[1].getHeight();
        
        if(isRectHit(x, y, hsX, hsY, hsW, hsH)) {
          this.view.menuSelection = 1;
        }
        
        // Touch type 2 confirms the selection
        if(touchType == 2) {
          // Runs after the hit test, so the selection it sees is 1 only when this touch landed on
          // the button.
          this.view.onMenuSelect();
          this.view.menuSelection = 0;
        }
        break;
    }
    
    return true;
  }
  
  
  // Handle touches in game state 2
  private boolean onStateTouch(int touchType, int x, int y) {
    
    switch (touchType) {
    
      // Touch type 0 - check home button
      case 0:
        int btnX = 5;
        int btnY = this.view.height - this.view.homeImage.getHeight() - 5;
        // Shift binds looser than minus, so this is (width - 30) * 2. A width of 80 gives 100.
        int btnWidth = this.view.homeImage.getWidth() - 30 << 1;
        int btnHeight = this.view.homeImage.getHeight() << 1;
        
        // Go back to state 1 and stop all sounds if hit
        if(isRectHit(x, y, btnX, btnY, btnWidth, btnHeight)) {
          // Timing fields are zeroed so that coming back to state 2 starts from the beginning.
          GameState.state = 1;
          this.timer = 0;
          this.needleStep = 0;
          this.phase = 0;
          this.view.stopSound(0);
          this.view.stopSound(1);
          this.view.stopSound(2);
          
          // Any exception from stopping is ignored. The state has already been reset.
          try {
            this.view.ambientPlayer.stop();
          } catch (Exception e) {
          }
        }
        break;
        
      // Touch type 2 - check restart button
      case 2:
        float restartX = this.centerX(0.0F);
        float restartY = this.centerY(-0.7F);
        // Full image size is passed as half-extents, so the hit box is twice the image.
        int restartW = this.view.speakImage.getWidth();
        int restartH = this.view.speakImage.getHeight();
        float restartMargin = 4.0F;
        
        // Reset frame and needle if restart hit
        if(isBoxHit(restartX, restartY, restartW, restartH, x, y, restartMargin)) {
          this.view.frame = 0;
          this.view.needleAngle = 0.0F;
          this.phase = 0;
        }
        break;
    }
    
    return true;
  }
  
  
  // Check if point lies within a box around a center, widened by the tolerance
  private static boolean isBoxHit(float boxX, float boxY,
      float halfWidth, float halfHeight, float touchX, float touchY, 
      float tolerance) {
    
    // Calculate distance from center
    float diffX = Math.abs(touchX - boxX);
    if(diffX > halfWidth + tolerance) {
      return false;
    }
    else {
      float diffY = Math.abs(touchY - boxY);
      return diffY <= halfHeight + tolerance;
    }
  }
  
  
  // Check if point within rectangular bounds
  private static boolean isRectHit(int touchX, int touchY, 
      int rectLeft, int rectTop, int rectWidth, int rectHeight) {
    
    // Horizontal boundary check
    if(touchX > rectLeft) {
      // Bounds are strict, so a touch exactly on an edge misses.
      if(touchX < rectLeft + rectWidth) {
        
        // Vertical boundary check
        if(touchY > rectTop) {
          return touchY < rectTop + rectHeight;
        }
        
        return false;
      }
    }
    
    return false;
  }
  
  
  // Convert normalized X to screen coordinate
  final int centerX(float normX) {
    return (int)((normX + 1.0F) * this.view.width / 2.0F);
  }
  
  
  // Convert normalized Y to screen coordinate (inverted)
  final int centerY(float normY) {
    return (int)((1.0F - normY) * this.view.height / 2.0F);
  }
  
}
