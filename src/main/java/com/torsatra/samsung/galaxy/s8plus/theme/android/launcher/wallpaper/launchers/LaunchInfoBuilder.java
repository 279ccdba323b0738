/*
 * Collects a launcher id, name, package name, action and string extras through chained setters,
 * each of which returns the same instance. toString renders all of them as one line per value.
 * Getters expose everything but the name.
 */
package com.torsatra.samsung.galaxy.s8plus.theme.android.launcher.wallpaper.launchers;

import android.os.Bundle;

public class LaunchInfoBuilder{

	private String name;
	private String packageName;
	private String action;
	private Bundle extras;
	private int launcherId;

	public LaunchInfoBuilder(){
		// -1 means no launcher has been set. Name and package start as the four-letter text
		// "null", while action starts as a real null.
		this.launcherId = -1;
		this.name = "null";
		this.packageName = "null";
		this.action = null;
		extras  = new Bundle();
	}

	public LaunchInfoBuilder setLauncher(int launcherId){
		this.launcherId = launcherId;
		return this;
	}

	public LaunchInfoBuilder putExtra(String key, String value){
		extras.putString(key, value);
		return this;
	}

	public String getAction(){
		return action;
	}

	public String getExtra(String key){
		// Returns null when the key is absent or maps to a value that is not a String.
		return extras.getString(key);
	}

	public int getLauncher(){
		return launcherId;
	}

	public LaunchInfoBuilder setAction(String action){
		this.action = action;
		return this;
	}

	public LaunchInfoBuilder setName(String name){
		this.name = name;
		return this;
	}

	public String getPackageName(){
		return packageName;
	}

	public LaunchInfoBuilder setPackageName(String packageName){
		this.packageName = packageName;
		return this;
	}

	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("launcher: " + launcherId + "\n");
		builder.append("Name: " + name + "\n");
		builder.append("Package: " + packageName + "\n");
		builder.append("Action: " + action + "\n");
		// Each extra adds one line such as "Extra [key]: value", in the Bundle's own key order.
		for(String key : extras.keySet())
			builder.append("Extra [" + key + "]: " + extras.get(key) + "\n");
		return builder.toString();
	}
}
