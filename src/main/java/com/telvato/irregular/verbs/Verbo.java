/*
 * Plain holder for one verb: its id, three English forms, four distractor strings, one translation
 * per language code and a favorite flag. getTraduccion and setTraduccion choose the translation
 * field from the shared Model.lang, so their result depends on that global at call time.
 */
package com.telvato.irregular.verbs;

public class Verbo
{
	String tr, cn, pt, de, it, fr, es;
	String participle;
	String past;
	String infinitive;
	String wrong1, wrong2, wrong3, wrong4;
	int id, favorita;

	/**
	 * Arguments run id, four wrongs, infinitive, past, participle, then es, fr, it, de, pt, cn, tr
	 * and favorita, unlike the field order, so callers must follow this list.
	 */
	public Verbo(int id, String wrong1, String wrong2, String wrong3, String wrong4,
			String infinitive, String past, String participle, String es,
			String fr, String it, String de, String pt, String cn, String tr, int favorita)
	{
		this.id = id;
		this.wrong1 = wrong1;
		this.wrong2 = wrong2;
		this.wrong3 = wrong3;
		this.wrong4 = wrong4;
		this.infinitive = infinitive;
		this.past = past;
		this.participle = participle;
		this.es = es;
		this.fr = fr;
		this.it = it;
		this.de = de;
		this.pt = pt;
		this.cn = cn;
		this.tr = tr;
		this.favorita = favorita;
	}

	public Verbo()
	{
		tr = "";
		cn = "";
		pt = "";
		de = "";
		it = "";
		fr = "";
		es = "";
		participle = "";
		past = "";
		infinitive = "";
		wrong1 = wrong2 = wrong3 = wrong4 = "";
		favorita = 0;
		id = 0;
	}

	public String getTraduccion()
	{
		// For lang "fr" this returns fr; any code not listed gives an empty string, and a null
		// lang throws on equals.
		String idioma = Model.lang;
		if (idioma.equals("es"))
			return es;
		if (idioma.equals("fr"))
			return fr;
		if (idioma.equals("it"))
			return it;
		if (idioma.equals("tr"))
			return tr;
		if (idioma.equals("cn"))
			return cn;
		if (idioma.equals("pt"))
			return pt;
		if (idioma.equals("de"))
			return de;
		return "";
	}

	public void setTraduccion(String traduccion)
	{
		// An unlisted code leaves every translation unchanged.
		String idioma = Model.lang;
		if (idioma.equals("es"))
			this.es = traduccion;
		if (idioma.equals("fr"))
			this.fr = traduccion;
		if (idioma.equals("it"))
			this.it = traduccion;
		if (idioma.equals("tr"))
			this.tr = traduccion;
		if (idioma.equals("cn"))
			this.cn = traduccion;
		if (idioma.equals("pt"))
			this.pt = traduccion;
		if (idioma.equals("de"))
			this.de = traduccion;
	}

	public String getParticiple()
	{
		return participle;
	}

	public String getPast()
	{
		return past;
	}

	public String getInfinitive()
	{
		return infinitive;
	}

	public void setTiempos(String infinitive, String past, String participle)
	{
		this.infinitive = infinitive;
		this.past = past;
		this.participle = participle;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String[] getWrongs()
	{
		// A new array on each call, in the order wrong1 to wrong4, so writing into it does not
		// change the fields.
		String[] res =
		{wrong1, wrong2, wrong3, wrong4};
		return res;
	}

	public void setWrongs(String wrong1, String wrong2, String wrong3, String wrong4)
	{
		this.wrong1 = wrong1;
		this.wrong2 = wrong2;
		this.wrong3 = wrong3;
		this.wrong4 = wrong4;
	}

}
