package com.eprobiti.trs;

/**
 * Stand-in for a TRS database handle: one file {@code <name>.trs} in the data folder.
 */
public class TRSDataBase {
	private final String name;

	TRSDataBase(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getFullName() {
		return "system." + name;
	}
}
