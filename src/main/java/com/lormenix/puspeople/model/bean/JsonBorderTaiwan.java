/*
 * Pairs one ExitAndEntry record with a list of TaiwanApply records so both travel together as a
 * single serializable object; the list is stored and returned as is.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.util.List;

public class JsonBorderTaiwan implements Serializable {

	private ExitAndEntry entry;
	private List<TaiwanApply> taiwanList;

	public ExitAndEntry getEntry() {
		return entry;
	}

	public void setEntry(ExitAndEntry entry) {
		this.entry = entry;
	}

	public List<TaiwanApply> getTaiwanList() {
		return taiwanList;
	}

	public void setTaiwanList(List<TaiwanApply> taiwanList) {
		this.taiwanList = taiwanList;
	}

}
