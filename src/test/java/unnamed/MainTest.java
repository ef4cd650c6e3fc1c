/*
 * Expected lines are rebuilt from the property file the test loads, so they follow its values, and
 * each check polls the one shared error buffer because lines arrive from other threads at no fixed
 * time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs Main once on the shipped streams.properties (every CEP shares the engine myCEPEngine) and
 * reads the listeners' lines from standard error. The stream threads never end.
 */
public class MainTest {

	static PrintStream errOriginal = System.err;
	static ByteArrayOutputStream erros = new ByteArrayOutputStream();
	static Properties prop = new Properties();

	@BeforeClass
	public static void iniciar() throws Exception
	{
		prop.load(new FileInputStream("streams.properties"));
		// Redirected before Main starts so lines printed right at startup are captured too.
		System.setErr(new PrintStream(erros, true));
		Main.main(new String[0]);
	}

	@AfterClass
	public static void terminar()
	{
		System.setErr(errOriginal);
	}

	static void esperarLinha(String linha) throws InterruptedException
	{
		// Polls at most 100 times, 100 ms apart, giving the stream threads about ten seconds
		// before the assertion fails.
		for(int i = 0; i < 100 && !erros.toString().contains(linha); i++)
			Thread.sleep(100);
		assertTrue(new StringBuilder("Sem a linha ").append(linha).append(" em:\n").append(erros).toString(), erros.toString().contains(linha));
	}

	static String linha(int listener, String objeto, String dados, int id)
	{
		String[] descricoes = prop.getProperty(dados).split(",");
		// Descriptions cycle by id: with three descriptions, id 4 picks index (4-1)%3 = 0, the
		// first one again.
		return new StringBuilder("[Listener ").append(listener).append("] ").append(prop.getProperty(objeto)).append("(").append(descricoes[(id - 1) % descricoes.length]).append(",").append(id).append(")").toString();
	}

	@Test
	public void stream01ChegaAoListener1() throws Exception
	{
		esperarLinha(linha(1, "object01", "data01", 1));
	}

	@Test
	public void stream02ChegaAoListener2() throws Exception
	{
		esperarLinha(linha(2, "object02", "data02", 1));
	}

	@Test
	public void descricoesVoltamAoInicioComOIdSeguinte() throws Exception
	{
		// One past the description count must wrap back to the first description.
		esperarLinha(linha(1, "object01", "data01", prop.getProperty("data01").split(",").length + 1));
	}

	@Test
	public void initSemTipoDeEventoFalha()
	{
		try
		{
			// Nothing was added to the config first, so init is expected to throw with that
			// message.
			new CEP().init();
			fail("init() sem addObjectInConfig()");
		}
		catch(Exception e){
			assertEquals("Config is null", e.getMessage());
		}
	}

}
