package ie.obvotra.stethocope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ie.obvotra.stethocope.Fragments.HomeFragment;

import org.junit.Test;

public class LandingActivityTest extends AppTest {
    @Test
    public void startOpensMainActivityOnHome() {
        assertTrue(shown() instanceof HomeFragment);
        assertEquals("Steth-o-cope", main.getTitle().toString());
    }
}
