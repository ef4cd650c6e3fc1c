/*
 * Reads streams.properties, registers one or two event types, compiles up to five EPL statements
 * and starts one or two threads that feed events into the engine. object01, sql01, interval01 and
 * data01 are required, while the second type and its stream, and sql02 to sql05, are used only
 * when their keys exist.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Properties;

public class Main {

	public static void main(String[] args) 
	{
		Properties prop = new Properties();
		// If the file cannot be read, the error is printed and prop stays empty, so parsing
		// interval01 throws and the outer catch prints the message.
		try (FileInputStream entrada = new FileInputStream("streams.properties")) {
			prop.load (entrada);
		} catch (Exception e) {
			e.printStackTrace();
		}
			
		try
		{
			CEP cep = new CEP();
			
			String object01 = prop.getProperty("object01");
			String object02 = prop.getProperty("object02");
			String sql01 = prop.getProperty("sql01");
			String sql02 = prop.getProperty("sql02");
			String sql03 = prop.getProperty("sql03");
			String sql04 = prop.getProperty("sql04");
			String sql05 = prop.getProperty("sql05");
			int interval01 = Integer.parseInt(prop.getProperty("interval01"));
			String interval02 = prop.getProperty("interval02");
			// A value such as "a,b,c" becomes three descriptions that the stream cycles through.
			String[] data01 = prop.getProperty("data01").split(",");
			
			System.out.println(Arrays.toString(data01));
			
			cep.addObjectInConfig(object01, Produto.class.getName());
			if(object02!=null)
				cep.addObjectInConfig(object02, Pessoa.class.getName());
				
			// This must follow type registration, because the engine is built from the
			// configuration at this point.
			cep.init();
			
			cep.addSql(sql01);
			if(sql02!=null)
				cep.addSql(sql02);
			if(sql03!=null)
				cep.addSql(sql03);
			if(sql04!=null)
				cep.addSql(sql04);
			if(sql05!=null)
				cep.addSql(sql05);
			
			Thread t = new Stream(cep.getCep(),interval01,data01,object01);
			t.start();
			
			if(object02!=null)
			{
				int int02 = Integer.parseInt(interval02);
				String[] data02 = prop.getProperty("data02").split(",");
				
				Thread t2 = new Stream2(cep.getCep(),int02,data02,object02);
				t2.start();
			}
		}
		catch(Exception e){
			System.out.println(new StringBuilder("ERROR").append(e.getMessage()).toString());
		}
	}

}
