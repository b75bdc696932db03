/*
 * Checks, without Robolectric, how a SwitchingProvider stores key/value pairs in its slot array,
 * and that execute moves a PageState to the next page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PagesTest {
   @Test
   public void pairsStandInOrderAndTheArrayGrowsOnTheFifth() {
      SwitchingProvider pairs = new SwitchingProvider();
      Page[] pages = new Page[5];
      for (int i = 0; i < 5; i++) {
         // The length stays 8 through the first four puts, since four pairs fill slots 0 to 7; the
         // fifth pair needs slots 8 and 9 and leaves 13 slots.
         assertEquals(8, ((Object[]) pairs.target).length);
         pages[i] = new Page();
         pairs.putPair("key" + i, pages[i]);
      }
      Object[] slots = (Object[]) pairs.target;
      assertEquals(13, slots.length);
      assertEquals(5, pairs.index);
      for (int i = 0; i < 5; i++) {
         // Each key sits at even slot 2i and its value at 2i+1; index counts pairs, not slots.
         assertEquals("key" + i, slots[2 * i]);
         assertSame(pages[i], slots[2 * i + 1]);
      }
   }

   @Test
   public void executeMovesToTheNextPageAtOnce() {
      LogEventBuilder event = new LogEventBuilder();
      event.dispatcher = new Dispatcher(0);
      PageState state = new PageState();
      state.smooth = true;
      // With arguments 2 and 5, execute sets current to 3 and turns smooth from true to false.
      new SwitchingProvider(2, 5, event, state).execute();
      assertEquals(3, state.current);
      assertFalse(state.smooth);
   }
}
