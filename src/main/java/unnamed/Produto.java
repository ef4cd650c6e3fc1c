/*
 * Carries a product name given to the constructor, with id and description filled in through the
 * setters.
 */
package unnamed;

public class Produto {

	String nome;
	int id;
	String descricao;
	
	public Produto(String nome) 
	{
		this.nome = nome;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	/**
	 * Same form that Stream prints when it sends the event: nome(descricao,id).
	 */
	@Override
	public String toString() 
	{
		// Before either setter runs this yields nome(null,0); a null nome throws from the
		// StringBuilder constructor.
		return new StringBuilder(nome).append("(").append(descricao).append(",").append(id).append(")").toString();
	}

}
