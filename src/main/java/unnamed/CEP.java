/*
 * Wraps an Esper engine so that event types, EPL statements and event sending go through one
 * object. Types are added to a Configuration that is created on first use, init builds the engine
 * from it, and addSql compiles statements with the administrator that init obtains, so calls must
 * come in that order.
 */
package unnamed;

import com.espertech.esper.client.Configuration;
import com.espertech.esper.client.EPAdministrator;
import com.espertech.esper.client.EPRuntime;
import com.espertech.esper.client.EPServiceProvider;
import com.espertech.esper.client.EPServiceProviderManager;
import com.espertech.esper.client.EPStatement;

public class CEP {

	EPAdministrator cepAdm;
	EPRuntime cepRT;
	EPServiceProvider cep;
	Configuration cepConfig;
	
	/**
	 * Number for the next listener, so the first statement gets 1 and the second gets 2.
	 */
	int idxNotificacao = 1;
	
	public void init() throws Exception
	{
		if(cepConfig==null)
			throw new Exception("Config is null");
		
		cep = EPServiceProviderManager.getProvider("myCEPEngine", cepConfig);
		cepRT = cep.getEPRuntime();
		cepAdm = cep.getEPAdministrator();
	}
	
	public void addObjectInConfig(String eventName,String clazzName) throws Exception
	{
		if(cepConfig==null)
			cepConfig = new Configuration();
		
		cepConfig.addEventType(eventName,clazzName);
	}
	
	public void addSql(String sql)
	{
		EPStatement cepStatement = cepAdm.createEPL(sql);
		cepStatement.addListener(new Notificacao(idxNotificacao++));
	}

	public EPRuntime getCep() {
		return cepRT;
	}
	
	
}
