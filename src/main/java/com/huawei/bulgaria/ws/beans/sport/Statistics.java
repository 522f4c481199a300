package com.huawei.bulgaria.ws.beans.sport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Match statistics filled by Gson. Every counter is a primitive int, so an absent or null key
 * leaves 0, which cannot be told apart from a real zero.
 */
public class Statistics {

	@Expose
	@SerializedName("treatments")
	private int treatments;
	@Expose
	@SerializedName("pass")
	private int pass;
	@Expose
	@SerializedName("throw_in")
	private int throwIn;
	@Expose
	@SerializedName("fouls_committed")
	private int foulsCommitted;
	@Expose
	@SerializedName("crosses")
	private int crosses;
	@Expose
	@SerializedName("shots_blocked")
	private int shotsBlocked;
	@Expose
	@SerializedName("goals")
	private int goals;
	@Expose
	@SerializedName("counter_attacks")
	private int counterAttacks;
	@Expose
	@SerializedName("shots_off")
	private int shotsOff;
	/**
	 * Stored as an int, so a fractional JSON value such as 55.5 makes Gson parsing fail rather
	 * than rounding.
	 */
	@Expose
	@SerializedName("possession")
	private int possession;
	@Expose
	@SerializedName("yellow_cards")
	private int yellowCards;
	@Expose
	@SerializedName("red_cards")
	private int redCards;
	@Expose
	@SerializedName("corners")
	private int corners;
	@Expose
	@SerializedName("substitutions")
	private int substitutions;
	@Expose
	@SerializedName("shots_on")
	private int shotsOn;
	@Expose
	@SerializedName("offside")
	private int offside;
	@Expose
	@SerializedName("goal_kicks")
	private int goalKicks;

	/**
	 * No args constructor for use in serialization
	 *
	 */
	public Statistics() {
	}

	/**
	 * All seventeen arguments are int and positional, so two swapped arguments still compile. They
	 * follow the field declaration order.
	 */
	public Statistics(int treatments, int pass, int throwIn, int foulsCommitted, int crosses, int shotsBlocked,
			int goals, int counterAttacks, int shotsOff, int possession, int yellowCards, int redCards, int corners,
			int substitutions, int shotsOn, int offside, int goalKicks) {
		super();
		this.treatments = treatments;
		this.pass = pass;
		this.throwIn = throwIn;
		this.foulsCommitted = foulsCommitted;
		this.crosses = crosses;
		this.shotsBlocked = shotsBlocked;
		this.goals = goals;
		this.counterAttacks = counterAttacks;
		this.shotsOff = shotsOff;
		this.possession = possession;
		this.yellowCards = yellowCards;
		this.redCards = redCards;
		this.corners = corners;
		this.substitutions = substitutions;
		this.shotsOn = shotsOn;
		this.offside = offside;
		this.goalKicks = goalKicks;
	}

	/**
	 *
	 * @return The treatments
	 */
	public int getTreatments() {
		return treatments;
	}

	/**
	 *
	 * @param treatments
	 *            The treatments
	 */
	public void setTreatments(int treatments) {
		// None of the setters validate. Negative or out-of-range counts are stored as given.
		this.treatments = treatments;
	}

	/**
	 *
	 * @return The pass
	 */
	public int getPass() {
		return pass;
	}

	/**
	 *
	 * @param pass
	 *            The pass
	 */
	public void setPass(int pass) {
		this.pass = pass;
	}

	/**
	 *
	 * @return The throwIn
	 */
	public int getThrowIn() {
		return throwIn;
	}

	/**
	 *
	 * @param throwIn
	 *            The throw_in
	 */
	public void setThrowIn(int throwIn) {
		this.throwIn = throwIn;
	}

	/**
	 *
	 * @return The foulsCommitted
	 */
	public int getFoulsCommitted() {
		return foulsCommitted;
	}

	/**
	 *
	 * @param foulsCommitted
	 *            The fouls_committed
	 */
	public void setFoulsCommitted(int foulsCommitted) {
		this.foulsCommitted = foulsCommitted;
	}

	/**
	 *
	 * @return The crosses
	 */
	public int getCrosses() {
		return crosses;
	}

	/**
	 *
	 * @param crosses
	 *            The crosses
	 */
	public void setCrosses(int crosses) {
		this.crosses = crosses;
	}

	/**
	 *
	 * @return The shotsBlocked
	 */
	public int getShotsBlocked() {
		return shotsBlocked;
	}

	/**
	 *
	 * @param shotsBlocked
	 *            The shots_blocked
	 */
	public void setShotsBlocked(int shotsBlocked) {
		this.shotsBlocked = shotsBlocked;
	}

	/**
	 *
	 * @return The goals
	 */
	public int getGoals() {
		return goals;
	}

	/**
	 *
	 * @param goals
	 *            The goals
	 */
	public void setGoals(int goals) {
		this.goals = goals;
	}

	/**
	 *
	 * @return The counterAttacks
	 */
	public int getCounterAttacks() {
		return counterAttacks;
	}

	/**
	 *
	 * @param counterAttacks
	 *            The counter_attacks
	 */
	public void setCounterAttacks(int counterAttacks) {
		this.counterAttacks = counterAttacks;
	}

	/**
	 *
	 * @return The shotsOff
	 */
	public int getShotsOff() {
		return shotsOff;
	}

	/**
	 *
	 * @param shotsOff
	 *            The shots_off
	 */
	public void setShotsOff(int shotsOff) {
		this.shotsOff = shotsOff;
	}

	/**
	 *
	 * @return The possession
	 */
	public int getPossession() {
		return possession;
	}

	/**
	 *
	 * @param possession
	 *            The possession
	 */
	public void setPossession(int possession) {
		this.possession = possession;
	}

	/**
	 *
	 * @return The yellowCards
	 */
	public int getYellowCards() {
		return yellowCards;
	}

	/**
	 *
	 * @param yellowCards
	 *            The yellow_cards
	 */
	public void setYellowCards(int yellowCards) {
		this.yellowCards = yellowCards;
	}

	/**
	 *
	 * @return The redCards
	 */
	public int getRedCards() {
		return redCards;
	}

	/**
	 *
	 * @param redCards
	 *            The red_cards
	 */
	public void setRedCards(int redCards) {
		this.redCards = redCards;
	}

	/**
	 *
	 * @return The corners
	 */
	public int getCorners() {
		return corners;
	}

	/**
	 *
	 * @param corners
	 *            The corners
	 */
	public void setCorners(int corners) {
		this.corners = corners;
	}

	/**
	 *
	 * @return The substitutions
	 */
	public int getSubstitutions() {
		return substitutions;
	}

	/**
	 *
	 * @param substitutions
	 *            The substitutions
	 */
	public void setSubstitutions(int substitutions) {
		this.substitutions = substitutions;
	}

	/**
	 *
	 * @return The shotsOn
	 */
	public int getShotsOn() {
		return shotsOn;
	}

	/**
	 *
	 * @param shotsOn
	 *            The shots_on
	 */
	public void setShotsOn(int shotsOn) {
		this.shotsOn = shotsOn;
	}

	/**
	 *
	 * @return The offside
	 */
	public int getOffside() {
		return offside;
	}

	/**
	 *
	 * @param offside
	 *            The offside
	 */
	public void setOffside(int offside) {
		this.offside = offside;
	}

	/**
	 *
	 * @return The goalKicks
	 */
	public int getGoalKicks() {
		return goalKicks;
	}

	/**
	 *
	 * @param goalKicks
	 *            The goal_kicks
	 */
	public void setGoalKicks(int goalKicks) {
		this.goalKicks = goalKicks;
	}
}
