package fr.pcsoft.wdjava.ws;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.calbetor.defaillancesPL.wdgen.GWDPDefaillances;
import fr.pcsoft.wdjava.core.application.WDAppManager;
@RunWith(RobolectricTestRunner.class)
public class WsdlTmpTest {
	@Test public void t() {
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		GWDPDefaillances.ms_Project.initialiserProjet("Defaillances", "", null);
		try { new fr.pcsoft.wdjava.ws.wsdl.WsdlParser().loadDefinitions("http://10.0.0.4/WS_CAROL_WEB/awws/WS_CAROL.awws?wsdl"); System.out.println("PARSER OK"); }
		catch (Throwable e) { System.out.println("PARSER: " + e); }
	}
}
