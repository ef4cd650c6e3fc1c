/*
 * Thread that sends Produto events into the Esper runtime in an endless loop, one every sleep
 * milliseconds. It takes descriptions from data in turn and numbers events from 1.
 */
package unnamed;

import com.espertech.esper.client.EPRuntime;

public class Stream extends Thread{

	String[] data = null;
	int idxDados;
	int contador = 1;
	EPRuntime cep;
	int sleep;
	String clazzName; 
	
	public Stream(EPRuntime runtime,int time,String[] data,String clazzName) 
	{
		cep = runtime;
		sleep = time;
		this.data = data;
		this.clazzName = clazzName;
	}
	
	@Override
	public void run()
	{
		while (true) 
		{
			try
			{
				Thread.sleep(sleep);
			}
			catch (InterruptedException e){
				e.printStackTrace();
			}
			
			String descricao = data[idxDados];
			idxDados++;
			// Wraps the index after the last entry, so with three entries the order is 0, 1, 2, 0.
			if(idxDados>=data.length)idxDados=0;
			
			Produto p = new Produto(clazzName);
			p.setId(contador);
			p.setDescricao(descricao);
			
			System.out.println(new StringBuilder("[Stream 01] Enviando ").append(clazzName).append("(").append(descricao).append(",").append(contador).append(")").toString());
			
			contador++;
			
			cep.sendEvent(p);
		}
	}
	
}
